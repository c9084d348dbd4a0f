/*
 * Drives the route search screen: it keeps the start and destination points plus an optional
 * date/time choice, shows them in the route view, and starts journey searches, route lookups and
 * journey-detail loads through the routing service. Location fixes arrive through a subscription
 * that starts on resume and stops on pause; each fix is stored in lastLocation and applied to any
 * point flagged as current location by updateSearchFields, which runs after most changes of state.
 * One Realm, opened in onCreate and closed in onDestroy, backs the DAOs that feed the list of
 * bookings, trips and favorite directions. Results from other screens return through
 * onActivityResult with request code 1 for location settings, 2 for the date/time dialog and 3 for
 * quick links, and the permission result returns with request code 0.
 */
package at.mobility.presenter.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import at.mobility.LocationProviderChangedEvent;
import at.mobility.coreClean.UseCase;
import at.mobility.data.SearchPoint;
import at.mobility.data.api.HttpException;
import at.mobility.data.api.model.AddressType;
import at.mobility.data.model.QuickLink;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.BookingDao;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.dao.JourneyDao;
import at.mobility.data.realm.dao.RouteDao;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.dao.TripDao;
import at.mobility.data.realm.model.AbstractModel;
import at.mobility.data.realm.model.Booking;
import at.mobility.data.realm.model.Direction;
import at.mobility.data.realm.model.Journey;
import at.mobility.data.realm.model.Route;
import at.mobility.data.realm.model.Station;
import at.mobility.data.realm.model.Trip;
import at.mobility.data.rx.LocationService;
import at.mobility.data.rx.RxBus;
import at.mobility.data.rx.RxLovely;
import at.mobility.data.rx.RxLovelyCompose;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterFragment;
import at.mobility.presenter.activity.MvpMainActivity;
import at.mobility.ui.adapter.SearchResultAdapter;
import at.mobility.ui.compound.RouteView;
import at.mobility.ui.dialog.DateTimeDialog;
import at.mobility.ui.dialog.DateTimeDialog.DateTimeDialogType;
import at.mobility.ui.locationSearch.LocationSearchPresenter;
import at.mobility.ui.locationSearch.LocationSearchView;
import at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation;
import at.mobility.ui.locationSearch.domain.usecase.LocationResolver;
import at.mobility.ui.locationSearch.domain.usecase.LocationSearch;
import at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation;
import at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetterSingle;
import at.mobility.ui.route.quicklink.view.ViewQuickLinkPresenter;
import at.mobility.ui.util.ScreenUtil;
import at.mobility.util.AndroidUtil;
import at.mobility.util.GeolocationUtil;
import at.mobility.util.NetworkUtil;
import at.mobility.util.PermissionUtil;
import at.mobility.util.Strings;

import at.nextstop.graz.R;

import io.realm.Realm;

import java.util.Arrays;
import java.util.TreeMap;

import javax.inject.Inject;

import org.apache.commons.collections4.map.MultiValueMap;
import org.threeten.bp.ZonedDateTime;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

import timber.log.Timber;

public class RouteFragment extends BasePresenterFragment<RouteView> implements RouteView.Callback,
	ViewQuickLinkPresenter.Callback {

	/**
	 * The injected fields are package-private so the injection adapter in the same package can
	 * assign them directly; they are set before onCreate uses realmProvider and rxBus.
	 */
	@Inject
	LocationService locationService;
	@Inject
	RxLovelyRouting rxLovelyRouting;
	@Inject
	RxLovely rxLovely;
	@Inject
	RxLovelyUser rxLovelyUser;
	@Inject
	RxLovelyCompose rxLovelyCompose;
	@Inject
	RealmProvider realmProvider;
	@Inject
	QuickLinkGetter quickLinkGetter;
	@Inject
	QuickLinkGetterSingle quickLinkGetterSingle;
	@Inject
	RxBus rxBus;
	@Inject
	LocationSearch locationSearch;
	@Inject
	GetResultsForEmptyLocation emptyLocationResults;
	@Inject
	SaveSearchResult saveSearchResult;
	@Inject
	SaveLocationToStation saveLocationToStation;
	@Inject
	LocationResolver locationResolver;

	/**
	 * These six fields are the ones the Icepick save/restore pair keeps across recreation, so the
	 * chosen points, date/time and last fix survive a configuration change.
	 */
	Location lastLocation;
	ZonedDateTime selectedZonedDateTime;
	DateTimeDialogType selectedDateTimeTag;
	SearchPoint fromPoint;
	SearchPoint toPoint;
	String resolvedGpsLocationName;

	/**
	 * The DAOs all share the single realm field opened in onCreate, so none of them is valid after
	 * onDestroy closes it.
	 */
	private DirectionDao directionDao;
	private TripDao tripDao;
	private BookingDao bookingDao;
	private JourneyDao journeyDao;
	private RouteDao routeDao;
	private StationDao stationDao;
	/**
	 * The three loading subscriptions are kept in fields, not only in viewSubscriptions, so that
	 * onLoadingCancelled can check and cancel each one on its own.
	 */
	private Subscription journeyDetailsSubscription;
	private Subscription locationSubscription;
	private Subscription journeysSubscription;
	private Subscription routeSubscription;
	private Realm realm;
	private LocationSearchPresenter locationSearchPresenter;
	/**
	 * The two flags let whichever of the favorite-directions sync and the trip fetch finishes last
	 * redraw the direction list exactly once per reloadData.
	 */
	private boolean favoriteDirectionsLoaded = false;
	private boolean tripsLoaded = false;
	private ViewQuickLinkPresenter quickLinkPresenter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final RouteView view = new RouteView(getContext());
		View parentContainer = view.findViewById(R.id.route_parent_container);
		View resultsParentContainer = view.findViewById(R.id.route_container_search_results);

		// from KitKat on, pad the containers by the status bar height
		if (parentContainer != null) {
			// Below KitKat the padding stays 0; setPadding also resets the left, right and bottom
			// padding to 0 in both cases.
			int paddingTop = 0;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				paddingTop = ScreenUtil.getStatusBarHeight(getContext());
			}
			parentContainer.setPadding(0, paddingTop, 0, 0);
			resultsParentContainer.setPadding(0, paddingTop, 0, 0);
		}
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The location search presenter is created only when the view has a search panel, and it
		// is limited to stations; later calls such as onSearchStarted use it without a null check.
		LocationSearchView locationSearchView = getTypedView().getLocationSearchView();
		if (locationSearchView != null) {
			locationSearchPresenter = new LocationSearchPresenter(locationSearchView, locationSearch,
				emptyLocationResults, saveSearchResult, quickLinkGetter, saveLocationToStation, locationResolver);
			locationSearchPresenter.setStationsOnly(true);
			locationSearchView.setPresenter(locationSearchPresenter);
		}

		if (getTypedView().getQuickLinkView() != null) {
			quickLinkPresenter = new ViewQuickLinkPresenter(getTypedView().getQuickLinkView(), quickLinkGetter, this);
			getTypedView().getQuickLinkView().setPresenter(quickLinkPresenter);
			// Request code 3 sends the quick link screen's result back to onActivityResult, which
			// loads the chosen link by its externalId.
			getTypedView().getQuickLinkView().setTargetFragment(this, 3);
			// GPS availability for quick links is taken from the online check, and it is updated
			// again whenever the location provider changes.
			quickLinkPresenter.setGpsAvailable(isOnlineAvailable());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This realm stays open for the fragment's whole lifetime and is closed in onDestroy.
		this.realm = realmProvider.openRealm();
		this.directionDao = new DirectionDao(realm);
		this.tripDao = new TripDao(realm);
		this.bookingDao = new BookingDao(realm);
		this.journeyDao = new JourneyDao(realm);
		this.routeDao = new RouteDao(realm);
		this.stationDao = new StationDao(realm);

		// Defaults are created only when no point is set yet, so a point that already holds a
		// value keeps it; the start default carries the current-location flag and the destination
		// default does not.
		if (fromPoint == null) {
			fromPoint = SearchPoint.create(null, true, null);
		}
		if (toPoint == null) {
			toPoint = SearchPoint.create(null, false, null);
		}

		viewSubscriptions.add(rxBus.observe(LocationProviderChangedEvent.class).subscribe(new Action1() {
			@Override
			public void call(Object object) {
				onProviderChanged((LocationProviderChangedEvent) object);
			}

			// When the provider changes, quick link availability is refreshed, and location
			// updates restart only when the provider became enabled.
			void onProviderChanged(LocationProviderChangedEvent event) {
				quickLinkPresenter.setGpsAvailable(isOnlineAvailable());
				if (event.isEnabled()) {
					startLocationUpdates();
				}
			}
		}));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Intent activityIntent = getActivity().getIntent();
		// A direction key passed in the launching intent pre-fills both points when the screen
		// opens.
		if (activityIntent != null && activityIntent.hasExtra("direction_id")) {
			loadDirection(activityIntent.getStringExtra("direction_id"));
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 1 returns from the location settings screen; if location is still off, the
		// current-location flags are cleared so the fields stop waiting for a fix.
		if (requestCode == 1) {
			if (!GeolocationUtil.isLocationEnabled(getContext())) {
				resetCurrentLocationFlags();
			}
		} else if (requestCode == 2) {
			if (data != null) {
				DateTimeDialogType tag = (DateTimeDialogType) data.getSerializableExtra("dateTime_dialog_tag");
				ZonedDateTime zonedDateTime = (ZonedDateTime) data.getSerializableExtra("dateTime_dialog_dateTime");
				// The date/time is applied only when the dialog returned both a tag and a time; a
				// partial result is ignored.
				if (tag != null && zonedDateTime != null) {
					setDateTime(tag, zonedDateTime);
				}
			}
		} else if (requestCode == 3) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				loadQuickLink(data.getStringExtra("externalId"));
			}
		}
	}

	/**
	 * The start point becomes the current location using lastLocation, which may still be null;
	 * updateSearchFields then either fills in the fix or shows the searching state.
	 */
	private void loadQuickLink(String id) {
		quickLinkGetterSingle.execute(new QuickLinkGetterSingle.RequestValues(id), new UseCase.UseCaseCallback<QuickLinkGetterSingle.ResponseValues>() {
			@Override
			public void onFinished() {
			}

			@Override
			public void onSuccess(QuickLinkGetterSingle.ResponseValues response) {
				SearchResultAdapter.Address address = buildAddressFromQuickLink(response.getLink());

				fromPoint = SearchPoint.create(lastLocation, true, null);
				toPoint = SearchPoint.create(null, false, address);
				updateSearchFields();
			}
		});

	}

	@Override
	public void onResume() {
		super.onResume();
		if (getMainActivity().getPlayServicesReady()) {
			startLocationUpdates();
			updateSearchFields();
			updateDirectionMap();
			reloadData();
			quickLinkPresenter.start();
		}
	}

	public void refresh() {
		if (getTypedView() != null) {
			updateDirectionMap();
			reloadData();
			getTypedView().onScrollUp();
			quickLinkPresenter.start();
		}
	}

	/**
	 * The map is backed by a TreeMap, so keys are kept in natural order, and entries with the same
	 * key from bookings, trips and favorites are collected under that key instead of replacing
	 * each other.
	 */
	private void updateDirectionMap() {
		MultiValueMap treeMap = MultiValueMap.multiValueMap(new TreeMap());
		treeMap.putAll(bookingDao.groupByRouteStart());
		treeMap.putAll(tripDao.groupByRouteStart());
		treeMap.putAll(directionDao.groupFavorites());

		((RouteView) getTypedView()).showResults(treeMap);
	}

	/**
	 * Both flags are cleared before the two loads start. For example, if trips finish first they
	 * only set tripsLoaded, and the favorites completion then sees it set and redraws the map.
	 */
	private void reloadData() {
		tripsLoaded = false;
		favoriteDirectionsLoaded = false;
		syncDirections();
		fetchTrips();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The location subscription is stopped here and restarted in onResume, so fixes are not
		// received while the screen is paused.
		stopLocationUpdates();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Timber.d("Permission result %s, %s, %s", requestCode, Arrays.toString(permissions), Arrays.toString(grantResults));
		if (requestCode == 0) {
			// Exactly one result is expected because requestLocationPermission asks for one
			// permission under request code 0; any denial clears the current-location flags and
			// redraws the fields.
			if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Timber.i("Location permission granted!");
				if (GeolocationUtil.isLocationEnabled(getContext())) {
					startLocationUpdates();
				} else {
					openLocationSettings();
				}
			} else {
				resetCurrentLocationFlags();
				updateSearchFields();
			}
		}
	}

	@Override
	public ObjectAnimator createOpenAnimator() {
		return getMainActivity().getStationAnimator();
	}

	@Override
	public ObjectAnimator createCloseAnimator() {
		return getMainActivity().getRouteAnimator();
	}

	public void trackRouteView() {
		analytics.screen("route").send();
	}

	@Override
	public void onStartCurrentLocationClick() {
		getTypedView().showStartProgress();
		getTypedView().setStartToSearching();
		// The point is recreated with the current-location flag set, keeping its previous location
		// and address.
		fromPoint = SearchPoint.create(fromPoint.getLocation(), true, fromPoint.getAddress());
		if (PermissionUtil.hasLocationPermission(getContext())) {
			applyCurrentFromPoint();
		} else {
			requestLocationPermission();
		}

		analytics.event("current position determined").category("route").label("route").send();
	}

	@Override
	public void onSwapClick() {
		SearchPoint tmp = fromPoint;
		fromPoint = toPoint;
		toPoint = tmp;
	}

	@Override
	public void onDateTimeRequested() {
		DateTimeDialog dateTimeDialog = DateTimeDialog.newInstance(this, 2, selectedDateTimeTag, selectedZonedDateTime);
		dateTimeDialog.show(getActivity().getSupportFragmentManager(), "date_time_dialog");
	}

	@Override
	public void onTimeReset() {
		// Both values are cleared together; updateSearchFields shows a date/time only when both
		// are non-null.
		selectedDateTimeTag = null;
		selectedZonedDateTime = null;
	}

	public void setDateTime(DateTimeDialogType dateTimeDialogType, ZonedDateTime zonedDateTime) {
		selectedDateTimeTag = dateTimeDialogType;
		selectedZonedDateTime = zonedDateTime;
		getTypedView().setDateTime(dateTimeDialogType, zonedDateTime);
	}

	@Override
	public void onFindRouteRequested() {
		// A search runs only when each point has a location or an address; otherwise the find
		// button is enabled again so the user can retry.
		if (fromPoint.hasLocationOrAddress() && toPoint.hasLocationOrAddress()) {
			analytics.event("route find").category("route").label("route").screenName("route").send();
			fetchJourneys(getTypedView().getFromName(), fromPoint, getTypedView().getToName(), toPoint,
				selectedDateTimeTag, selectedZonedDateTime);
		} else {
			getTypedView().enableFindButton();
		}
	}

	@Override
	public void onSearchStarted() {
		locationSearchPresenter.start();

		analytics.event("station search start").category("route")
			.label("route").screenName("route").send();
	}

	@Override
	public void clearPendingSearch() {
		locationSearchPresenter.stop();
	}

	@Override
	public void setStartAddress(SearchResultAdapter.Address address) {
		removeFavoriteStation(address);
		// A picked address replaces any current-location choice; the new point carries only the
		// address, with no location or flag.
		fromPoint = SearchPoint.create(null, false, address);
		getTypedView().onScrollDown();

		trackStationSearchSubmit(address.type);
		updateSearchFields();
	}

	@Override
	public void setDestinationAddress(SearchResultAdapter.Address address) {
		removeFavoriteStation(address);
		toPoint = SearchPoint.create(null, false, address);

		trackStationSearchSubmit(address.type);
		updateSearchFields();
	}

	/**
	 * Marks the stored station of a selected favorite as last used.
	 */
	private void removeFavoriteStation(SearchResultAdapter.Address address) {
		// Only favorite addresses are touched; the station is looked up by the address name, and
		// any failure inside the transaction cancels it and leaves the station unchanged.
		if (address.type == AddressType.FAVORITE) {
			Station station = stationDao.findBy("name", address.name);

			if (station != null) {
				try {
					realm.beginTransaction();
					stationDao.touchLastUsed(station.getKey());
					realm.commitTransaction();
				} catch (Throwable throwable) {
					realm.cancelTransaction();
				}
			}
		}
	}

	@Override
	public void onStartLocationPicked() {
		fromPoint = SearchPoint.create(fromPoint.getLocation(), true, fromPoint.getAddress());
		trackStationSearchSubmit(AddressType.CURRENT_POSITION);
		getTypedView().setStartToSearching();
		getTypedView().showStartProgress();

		if (!PermissionUtil.hasLocationPermission(getContext())) {
			requestLocationPermission();
		} else {
			applyCurrentFromPoint();
		}
	}

	@Override
	public void onDestinationLocationPicked() {
		// The destination is flagged as current location the same way as the start, and it uses
		// the same start progress indicator.
		toPoint = SearchPoint.create(toPoint.getLocation(), true, toPoint.getAddress());
		trackStationSearchSubmit(AddressType.CURRENT_POSITION);
		getTypedView().setDestinationToSearching();
		getTypedView().showStartProgress();

		if (!PermissionUtil.hasLocationPermission(getContext())) {
			requestLocationPermission();
		} else {
			applyCurrentToPoint();
		}
	}

	@Override
	public void onLoadingCancelled() {
		// If no journey search is active, any route or journey-detail load is cancelled and the
		// loading state is hidden. If a journey search is active, only that search is cancelled
		// and the find button is re-enabled.
		if (journeysSubscription == null || journeysSubscription.isUnsubscribed()) {
			if (routeSubscription != null && !routeSubscription.isUnsubscribed()) {
				routeSubscription.unsubscribe();
			}

			if (journeyDetailsSubscription != null && !journeyDetailsSubscription.isUnsubscribed()) {
				journeyDetailsSubscription.unsubscribe();
			}

			setLoading(false);
		} else {
			journeysSubscription.unsubscribe();
			setLoading(true);
		}
	}

	@Override
	public void onModelSelected(final AbstractModel model) {
		if (model instanceof Direction) {
			loadDirection(((Direction) model).getKey());
			updateSearchFields();
		} else if (model instanceof Trip) {
			Trip trip = (Trip) model;
			String key;
			// The new direction's key is read inside the transaction, and the commit in finally
			// runs even if creation throws.
			try {
				realm.beginTransaction();
				Direction direction = directionDao.create();
				direction.setName(trip.getDestination());
				direction.setEndLabel(trip.getPlatform());
				key = direction.getKey();
			} finally {
				realm.commitTransaction();
			}

			// Online, the journey detail is fetched by line name; offline, a cached journey with
			// the line name as its label is shown, or a connection error appears when none exists.
			if (NetworkUtil.isNetworkConnected(getContext())) {
				fetchJourneyDetails(trip.getLineName(), key);
			} else {
				Journey journey = journeyDao.findBy("label", trip.getLineName());
				if (journey != null) {
					showJourney(journey.getKey(), key);
				} else {
					getTypedView().showConnectionError();
				}
			}
		} else if (model instanceof Booking) {
			Booking booking = (Booking) model;
			fetchRoute(booking.getBookingCode());
		}
	}

	private void trackStationSearchSubmit(AddressType type) {
		// The event records how many results the location search list held when the user made the
		// choice.
		analytics.event("station search submit").category("route")
			.label("route").screenName("route").searchType(type).results(getTypedView().getLocationSearchListSize()).send();
	}

	private void requestLocationPermission() {
		requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
	}

	private void startLocationUpdates() {
		// Without permission nothing is subscribed. Each call unsubscribes the previous
		// locationSubscription before replacing it, so onPause stops the only one.
		if (PermissionUtil.hasLocationPermission(getContext())) {
			stopLocationUpdates();
			// Each fix updates lastLocation, passes the location to the search presenter,
			// refreshes quick links and redraws the search fields.
			locationSubscription = locationService.requestLocations(new Subscriber<Location>() {
				@Override
				public void onCompleted() {
				}

				@Override
				public void onError(Throwable e) {
					Timber.e(e, "Location service error");
				}

				@Override
				public void onNext(Location location) {
					onLocationFound(location);
				}

				void onLocationFound(Location location) {
					Timber.i("Found %s", location);
					lastLocation = location;
					locationSearchPresenter.updateLocation(location);
					getTypedView().refreshQuickLinks();
					updateSearchFields();
				}
			}, 15);
		}
	}

	private void stopLocationUpdates() {
		if (locationSubscription != null) {
			locationSubscription.unsubscribe();
		}
	}

	/**
	 * Without a fix yet, the location settings screen is opened, but only if location is disabled;
	 * otherwise the fields wait for the next fix.
	 */
	private void applyCurrentFromPoint() {
		fromPoint = SearchPoint.create(fromPoint.getLocation(), true, fromPoint.getAddress());

		if (lastLocation == null) {
			openLocationSettings();
		} else {
			updateSearchFields();
		}
	}

	private void applyCurrentToPoint() {
		toPoint = SearchPoint.create(toPoint.getLocation(), true, toPoint.getAddress());

		if (lastLocation == null) {
			openLocationSettings();
		} else {
			updateSearchFields();
		}
	}

	/**
	 * Redraws both fields from the points. A current-location point with a fix is replaced by one
	 * holding lastLocation and no address. The start and destination share one progress indicator,
	 * so a later step can undo an earlier one: with an address as start and a current-location
	 * destination that has no fix, the start hides the indicator and the destination shows it
	 * again.
	 */
	private void updateSearchFields() {
		boolean emptyStart = false;
		if (fromPoint.isCurrentLocation()) {
			if (lastLocation != null) {
				fromPoint = SearchPoint.create(lastLocation, fromPoint.isCurrentLocation(), null);
				getTypedView().setStartToCurrentLocation();
				getTypedView().hideStartProgress();
			} else if (GeolocationUtil.isLocationEnabled(getContext())) {
				getTypedView().setStartToSearching();
				getTypedView().showStartProgress();
			}
		} else if (fromPoint.getAddress() != null) {
			getTypedView().setFrom(fromPoint.getAddress().title);
			getTypedView().hideStartProgress();
		} else {
			getTypedView().clearFrom();
			emptyStart = true;
		}

		boolean emptyTo = false;
		if (toPoint.isCurrentLocation()) {
			if (lastLocation != null) {
				toPoint = SearchPoint.create(lastLocation, toPoint.isCurrentLocation(), null);
				getTypedView().setDestinationToCurrentLocation();
				getTypedView().hideStartProgress();
			} else {
				getTypedView().setDestinationToSearching();
				getTypedView().showStartProgress();
			}
		} else if (toPoint.getAddress() != null) {
			getTypedView().setTo(toPoint.getAddress().title);
			getTypedView().hideStartProgress();
		} else {
			getTypedView().clearTo();
			emptyTo = true;
		}

		if (emptyStart && emptyTo) {
			getTypedView().hideStartProgress();
		}

		if (selectedZonedDateTime != null && selectedDateTimeTag != null) {
			getTypedView().setDateTime(selectedDateTimeTag, selectedZonedDateTime);
		}

		// With location disabled, no fix can arrive, so the indicator is hidden no matter what the
		// steps above did.
		if (!GeolocationUtil.isLocationEnabled(getContext())) {
			getTypedView().hideStartProgress();
		}
	}

	/**
	 * Passing true re-enables the find button before the loading state is hidden; passing false
	 * only hides the loading state.
	 */
	private void setLoading(boolean loading) {
		if (loading) {
			getTypedView().enableFindButton();
		}

		getTypedView().hideLoading();
	}

	private void loadDirection(String key) {
		// The direction is read through its own short-lived realm, separate from the fragment's
		// realm.
		if (!Strings.anyEmpty(key)) {
			Realm realm = realmProvider.openRealm();
			DirectionDao directionDao = new DirectionDao(realm);
			Direction direction = directionDao.findById(key);
			realm.close();
			if (direction.hasStartCoordinates()) {
				fromPoint = SearchPoint.create(direction.getStartLocation(), true, null);
			}
			if (direction.hasEndCoordinates()) {
				toPoint = SearchPoint.create(direction.getEndLocation(), true, null);
			}
			// A start label overrides the start coordinates set above, leaving an address-only
			// start point. The start code then sets the destination, using the start code as its
			// name and the end label as its title.
			if (direction.hasStartLabel()) {
				SearchResultAdapter.Address address = new SearchResultAdapter.Address();
				address.name = direction.getStartLabel();
				address.title = direction.getName();
				fromPoint = SearchPoint.create(null, false, address);
			}
			if (direction.hasStartCode()) {
				SearchResultAdapter.Address address = new SearchResultAdapter.Address();
				address.name = direction.getStartCode();
				address.title = direction.getEndLabel();
				toPoint = SearchPoint.create(null, false, address);
			}
			// An incomplete side falls back to the current location, which may request the
			// permission or open the location settings.
			if (!direction.isStartComplete()) {
				onStartLocationPicked();
			}
			if (!direction.isEndComplete()) {
				onDestinationLocationPicked();
			}
		}
	}

	private void openLocationSettings() {
		if (!GeolocationUtil.isLocationEnabled(getContext())) {
			Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			// Request code 1 brings the user back to onActivityResult, which checks again whether
			// location is enabled.
			startActivityForResult(intent, 1);
		}
	}

	private void resetCurrentLocationFlags() {
		// Only the current-location flag is cleared; any stored location and address stay in
		// place.
		fromPoint = SearchPoint.create(fromPoint.getLocation(), false, fromPoint.getAddress());
		toPoint = SearchPoint.create(toPoint.getLocation(), false, toPoint.getAddress());
	}

	private boolean hasDirections() {
		return !directionDao.findFavorites().isEmpty();
	}

	private void syncDirections() {
		// When favorites exist locally, they are uploaded first and fetched afterwards, so the
		// fetch runs after the upload has completed.
		if (hasDirections()) {
			viewSubscriptions.add(rxLovelyUser.saveAllFavoriteConnections(new BaseObserver<String>(getTypedView()) {
				@Override
				public void onCompleted() {
					super.onCompleted();
					fetchFavoriteDirections();
				}

				@Override
				public String getTag() {
					return "Sync directions failed";
				}
			}));
		} else {
			fetchFavoriteDirections();
		}
	}

	private void fetchTrips() {
		// Trips are added to lifecycleSubscriptions and use an observer without the view, unlike
		// the other loads, which are tied to viewSubscriptions.
		lifecycleSubscriptions.add(rxLovelyCompose.composeItems(null, false, new BaseObserver<String>() {
			@Override
			public void onCompleted() {
				super.onCompleted();
				// The direction map is redrawn only when favorites already finished; the flag is
				// set after the check, so whichever load completes first does not redraw.
				if (favoriteDirectionsLoaded) updateDirectionMap();
				tripsLoaded = true;
			}

			@Override
			public String getTag() {
				return "Fetching Trips failed";
			}
		}));
	}

	private void fetchJourneyDetails(String tripId, final String directionKey) {
		getTypedView().showLoading();
		journeyDetailsSubscription = rxLovelyRouting.loadJourneyDetail(tripId, new BaseObserver<String>(getTypedView()) {
			@Override
			public void onNext(String detailsId) {
				onDetailsLoaded(detailsId);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				getTypedView().hideLoading();
			}

			void onDetailsLoaded(String detailsId) {
				getTypedView().hideLoading();
				showJourney(detailsId, directionKey);
			}

			@Override
			public String getTag() {
				return "Failed to fetch journey details";
			}
		});
		viewSubscriptions.add(journeyDetailsSubscription);
	}

	private void fetchRoute(String bookingCode) {
		getTypedView().showLoading();
		// The route is looked up again by name in the realm after the load, and a direction is
		// created from its segments inside a transaction committed in finally. With three
		// segments, the name is the departure platform of item 0 and the end label the departure
		// platform of item 2.
		routeSubscription = rxLovelyRouting.loadRoute(bookingCode, new BaseObserver<String>(getTypedView()) {
			@Override
			public void onNext(String routeId) {
				onRouteLoaded(routeId);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				getTypedView().hideLoading();
			}

			void onRouteLoaded(final String routeId) {
				super.onNext(routeId);
				Route route = (Route) routeDao.findBy("name", routeId);
				try {
					realm.beginTransaction();
					Direction direction = directionDao.create();
					// An empty segment list shows an unknown error instead of opening the detail,
					// although the new direction is still committed.
					if (!route.getSegments2().isEmpty()) {
						direction.setName(route.getSegments2().getItem(0).getDepartureDetails().getPlatform());
						direction.setEndLabel(route.getSegments2().getItem(route.getSegments2().size() - 1).getDepartureDetails().getPlatform());
						String directionKey = direction.getKey();
						getTypedView().hideLoading();
						getMainActivity().showRouteDetail(directionKey, routeId);
					} else {
						getTypedView().hideLoading();
						getTypedView().showUnknownError();
						Timber.d("Routesegments must have a content");
					}
				} finally {
					realm.commitTransaction();
				}
			}

			@Override
			public String getTag() {
				return "Failed to fetch route";
			}
		});
		viewSubscriptions.add(routeSubscription);
	}

	private void fetchFavoriteDirections() {
		viewSubscriptions.add(rxLovelyUser.syncFavoriteConnections(new BaseObserver<Void>(getTypedView()) {
			@Override
			public void onCompleted() {
				super.onCompleted();
				// This mirrors the trip fetch: the map is redrawn only if trips finished first.
				if (tripsLoaded) updateDirectionMap();
				favoriteDirectionsLoaded = true;
			}

			@Override
			public String getTag() {
				return "Fetch favorite directions failed";
			}
		}));
	}

	private void showJourney(String journeyId, String directionKey) {
		getMainActivity().showRouteDetailWithFlag(directionKey, journeyId, false, "short_distance");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		realm.close();
	}

	private void fetchJourneys(String srcPlaceName, SearchPoint srcPoint, String dstPlaceName, SearchPoint dstPoint,
							   DateTimeDialogType selectedDateTimeTag, ZonedDateTime zonedDateTime) {
		getTypedView().showLoading();
		journeysSubscription = rxLovelyRouting.searchJourney(srcPlaceName, srcPoint.getAddressName(), srcPoint.getLocation(),
			dstPlaceName, dstPoint.getAddressName(), dstPoint.getLocation(), selectedDateTimeTag, zonedDateTime, new BaseObserver<String>(getTypedView()) {
				@Override
				public void onNext(String journeysId) {
					onJourneysLoaded(journeysId);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					setLoading(true);
				}

				@Override
				public void handleHttpError(HttpException e) {
					// This one server error code gets the fetch error message; every other HTTP
					// error goes to the base observer's handling.
					if ("start_dest_are_too_close".equals(e.getErrorCode())) {
						getTypedView().showFetchError();
					} else {
						super.handleHttpError(e);
					}
				}

				void onJourneysLoaded(String journeyId) {
					super.onNext(journeyId);
					// On success the find button is re-enabled before the results screen opens, so
					// it is usable when the user comes back.
					setLoading(true);
					getMainActivity().showRouteResults(journeyId);
				}

				@Override
				public String getTag() {
					return "Fetch journeys failed";
				}
			});
		viewSubscriptions.add(journeysSubscription);
	}

	private MvpMainActivity getMainActivity() {
		// The cast assumes the hosting activity is MvpMainActivity; another host would fail here.
		return ((MvpMainActivity) getActivity());
	}

	@Override
	public void onLinkSelected(QuickLink quickLink) {
		// A quick link needs both the online check and a known fix, because the search starts from
		// lastLocation.
		if (!isOnlineAvailable() || lastLocation == null) {
			Toast.makeText(getContext(), R.string.quicklink_need_gps, Toast.LENGTH_SHORT).show();
			return;
		}

		if (quickLink.getLocation() == null) {
			Timber.d("QuickLink location is not set");
		} else {
			if (!PermissionUtil.hasLocationPermission(getContext())) {
				requestLocationPermission();
			} else {
				SearchResultAdapter.Address address = buildAddressFromQuickLink(quickLink);

				SearchPoint srcPoint = SearchPoint.create(lastLocation, true, null);
				SearchPoint dstPoint = SearchPoint.create(null, false, address);

				// The search departs from the current fix at the present time and goes to the
				// link's location, without changing the stored points.
				fetchJourneys(
					getTypedView().getStringCurrentLocation(), srcPoint,
					address.title, dstPoint,
					DateTimeDialogType.TAB_DEPARTURE, ZonedDateTime.now());
			}
		}
	}

	private SearchResultAdapter.Address buildAddressFromQuickLink(QuickLink quickLink) {
		SearchResultAdapter.Address address = new SearchResultAdapter.Address();
		address.title = quickLink.getLocation().getName();
		address.name = quickLink.getLocation().getId();
		// The coordinate is copied only when present; the title and name always come from the
		// link's location, which must be set.
		if (quickLink.getLocation().getCoordinate() != null) {
			address.setCoordinate(quickLink.getLocation().getCoordinate());
		}
		return address;
	}

	private boolean isOnlineAvailable() {
		return AndroidUtil.isOnlineAvailable(getContext());
	}
}
