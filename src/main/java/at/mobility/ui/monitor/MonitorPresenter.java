/*
 * Drives the monitor screen. handleEvent routes model events to handlers that switch between the
 * stations list and multimodal mode, and those handlers coordinate the bottom sheet, floating
 * buttons, search box and map through MonitorView, the owning MonitorFragment and the fragment's
 * static map presenter. Search opens and closes through AnimatorSets. Choosing a result stores
 * selectedAddress and runs the closing transition; only after that transition ends is the address
 * handed to the model and, in stations mode, the station selected. The sheet state from before a
 * station selection is kept in sheetWasExpanded and restored on deselection, and the state from
 * before entering multimodal mode is kept in bottomSheetState for switchToStations.
 * setMonitorFragment and setLocationSearchPresenter must be called before events arrive, since
 * most paths use both without null checks.
 */
package at.mobility.ui.monitor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.location.Location;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import at.mobility.analytics.Analytics;
import at.mobility.core.IMvpAndroidView;
import at.mobility.core.MvpAndroidPresenter;
import at.mobility.coreClean.UseCase;
import at.mobility.data.api.model.AddressType;
import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.mobility.data.realm.model.Station;
import at.mobility.ui.adapter.SearchResultAdapter;
import at.mobility.ui.locationSearch.LocationSearchPresenter;
import at.mobility.ui.monitor.stations.MvpStationsModel;
import at.mobility.ui.multimodal.usecase.Car2GoMembershipGetter;
import at.mobility.ui.util.AbstractAnimatorListener;
import at.mobility.ui.util.ScreenUtil;
import at.mobility.util.AndroidUtil;
import at.mobility.util.KeyboardUtil;
import at.mobility.util.NavigationUtil;
import at.mobility.util.Strings;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;

public class MonitorPresenter extends MvpAndroidPresenter<MvpStationsModel, MvpStationsModel.EventType, MonitorView> {

	/**
	 * Sheet state captured by switchToMultimodal so that switchToStations can reopen the sheet; it
	 * is null until the first switch, which makes that reopen check false.
	 */
	private enum BottomSheetState {COLLAPSED, EXPANDED}

	@Inject
	Analytics analytics;

	@Inject
	Car2GoMembershipGetter car2GoMembershipGetter;

	/**
	 * Address picked from search results. It is set in onSearchResultSelected and cleared when the
	 * map resolves a user location, when a station or favorite is deselected, or by resetSearch;
	 * onStartup and onResume read it to decide whether the search box keeps its text.
	 */
	private SearchResultAdapter.Address selectedAddress;
	private boolean stationSelected;
	/**
	 * Whether the sheet was expanded before a station was selected; onStationDeselected compares
	 * this with the current state to put the sheet back.
	 */
	private boolean sheetWasExpanded;
	private MonitorFragment monitorFragment;
	/**
	 * True only while onResume runs its sheet and map steps, so code reached from them can tell a
	 * resume from a user action through isResuming.
	 */
	private boolean resuming;
	private BottomSheetState bottomSheetState;

	private LocationSearchPresenter locationSearchPresenter;

	private boolean locationPending = false;

	/**
	 * Non-null exactly while the booking refresh timer runs; start and stop both check it, so at
	 * most one interval subscription exists at a time.
	 */
	private Subscription refreshSubscription = null;

	// --------------------------------------------------------------------------
	// region Lifecycle

	public MonitorPresenter(Context context, MvpStationsModel model) {
		super(context, model);

	}

	@Override
	public void onCreate(IMvpAndroidView view) {
		super.onCreate(view);

		// Initialize the bottom padding, we need to measure the view for this
		updateBottomPadding(((MonitorView) getView()).getTabLayoutContainer());
	}

	@Override
	public void onResume() {
		Timber.i("MvpStationsPresenter.onResume");
		super.onResume();

		MonitorView view = (MonitorView) getView();
		if (view == null) {
			Timber.d("view is null");
			return;
		}

		// A selected station hides the list GPS button, the same as when the station was first
		// selected.
		if (((MvpStationsModel) getModel()).hasSelectedStation()) {
			animateSheet(false);
		}

		// Set before the sheet and map calls below and cleared at the end, so isResuming reports
		// true only during them.
		resuming = true;

		// An expanded sheet keeps the map collapsed around the station; otherwise the map is
		// expanded.
		if (isSheetExpanded()) {
			centerOnStation();
		} else {
			expandMap();
		}

		// Search text is wiped only when search is closed and no result is remembered, so an
		// address the user chose survives the resume.
		if (!((MonitorView) getView()).isSearchOpen() && selectedAddress == null) {
			((MonitorView) getView()).resetSearch();
			((MonitorView) getView()).clearSearchFocus();
		}

		if (((MvpStationsModel) getModel()).getMultimodalMode() == MvpStationsModel.MultimodalMode.MODE_OTHER) {
			showOtherMode();
		} else {
			view.selectStationsTab();
		}

		// In multimodal mode with no blip selected, the departures refresh is cancelled.
		if (((MvpStationsModel) getModel()).getSelectedBlip() == null && ((MvpStationsModel) getModel()).getMultimodalMode() == MvpStationsModel.MultimodalMode.MODE_OTHER) {
			((MvpStationsModel) getModel()).cancelDeparturesRefresh();
		}

		resuming = false;
	}

	/**
	 * Puts the screen into the multimodal layout: the sheet is collapsed, the map expanded, the
	 * membership requested and the other tab selected.
	 */
	private void showOtherMode() {
		((MonitorView) getView()).collapseBottomSheet(false);
		expandMap();
		loadCar2GoMembership();
		((MonitorView) getView()).selectOtherTab();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Both background jobs stop here, so neither timer ticks nor membership callbacks reach a
		// paused view.
		stopRefreshTimer();

		car2GoMembershipGetter.cancel();
	}

	@Override
	public void handleEvent(MvpStationsModel.EventType eventType) {
		// Each model event maps to one handler. Both map toggles share onMapToggled, and item
		// deselection and reservation cancellation both reset the multimodal layout; events not
		// listed are ignored.
		switch (eventType) {
			case MONITOR_VIEW_STARTUP:
				onStartup();
				break;
			case STATION_SELECTED:
				onStationSelected(false);
				break;
			case STATION_SELECTED_VIA_SEARCH:
				onStationSelected(true);
				break;
			case STATION_DESELECTED:
				onStationDeselected();
				break;
			case MAP_EXPANDED:
			case MAP_COLLAPSED:
				onMapToggled();
				break;
			case MAP_MOVE_STARTED:
				onMapMoveStarted();
				break;
			case GPS_LOCATION_CHANGED:
				onGpsLocationChanged();
				break;
			case USER_SELECTED_LOCATION_CHANGED_VIA_MAP_RESOLVED:
				onUserLocationResolved();
				break;
			case RESOLVED_GPS_LOCATION_NAMED_CHANGED:
				onGpsNameChanged();
				break;
			case MULTI_MODAL_DATA_CHANGED:
				onMultimodalDataChangedInternal();
				break;
			case MULTI_MODAL_ITEM_SELECTED:
				onMultimodalItemSelected();
				break;
			case MULTI_MODAL_ITEM_DESELECTED:
				resetMultimodal();
				break;
			case MULTI_MODAL_BLIPS_VISIBLE_NO:
				onBlipsHidden();
				break;
			case MULTI_MODAL_BLIPS_VISIBLE_YES:
				onBlipsShown();
				break;
			case CAR2GO_RESERVATION_CANCELED:
				resetMultimodal();
				break;
		}
	}

	// --------------------------------------------------------------------------
	// region getter & setter

	MonitorFragment getMonitorFragment() {
		return monitorFragment;
	}

	void setMonitorFragment(MonitorFragment monitorFragment) {
		this.monitorFragment = monitorFragment;
	}

	void setLocationSearchPresenter(LocationSearchPresenter locationSearchPresenter) {
		this.locationSearchPresenter = locationSearchPresenter;
	}

	/**
	 * Restores the search box from selectedAddress, shows the station detail buttons if a station
	 * is still selected, and re-enters the multimodal layout if that mode was active.
	 */
	private void onStartup() {
		if (selectedAddress != null) {
			((MonitorView) getView()).setSearchText2(selectedAddress.title);
			((MonitorView) getView()).updateSearchIcons();
		} else {
			((MonitorView) getView()).resetSearch();
		}

		if (((MvpStationsModel) getModel()).getSelectedStation() != null) {
			((MonitorView) getView()).showStationDetailFabs();
		}

		if (((MvpStationsModel) getModel()).getMultimodalMode() == MvpStationsModel.MultimodalMode.MODE_OTHER) {
			showOtherMode();
		}

	}

	/**
	 * Vertical space taken by the search box: its top margin plus its height, or 0 when it is
	 * GONE. For example, a box 48 px high with a 16 px top margin gives 64. The cast assumes the
	 * box sits in a FrameLayout.
	 */
	int getSheetOffset() {
		CardView myView = ((MonitorView) getView()).getSearchBox();
		int offset = 0;

		if (myView.getVisibility() != View.GONE) {
			FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) myView.getLayoutParams());
			offset += layoutParams.topMargin + myView.getHeight();
		}

		return offset;
	}

	int getSheetHeight() {
		return ((MonitorView) getView()).getSheetHeight();
	}

	/**
	 * Height as a share of the screen: 40 percent on tablets and 55 percent otherwise, rounded.
	 * With 1920 px of screen height that is 768 px on a tablet or 1056 px on a phone.
	 */
	int getScreenFractionHeight(Context context) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		return ScreenUtil.isTablet(context) ? (int) Math.round(displayMetrics.heightPixels / 100.0 * 40.0) : (int) Math.round(displayMetrics.heightPixels / 100.0 * 55.0);
	}

	public boolean isSheetExpanded() {
		// Returns false when there is no view
		return getView() != null && ((MonitorView) getView()).isSheetExpanded();
	}

	public boolean isResuming() {
		return resuming;
	}

	// --------------------------------------------------------------------------
	// region behaviour

	boolean handleBack() {
		boolean consumed = true;
		if (getView() != null && ((MonitorView) getView()).isSearchOpen()) {
			collapseSearch();
			consumed = false;
		}
		return consumed;
	}

	void dismissSearch() {
		// Collapse the search
		collapseSearch();
	}

	/**
	 * Before closing, a user-selected location puts its resolved address back into the search
	 * field.
	 */
	private void collapseSearch() {
		if (getView() != null && ((MonitorView) getView()).isSearchOpen()) {
			if (((MvpStationsModel) getModel()).getUserSelectedLocation() != null) {
				((MonitorView) getView()).getLocationSearchView().setSearchText(((MvpStationsModel) getModel()).getUserSelectedResolvedAddress());
			}
			animateSearchTransition(false, false);
		}
	}

	/**
	 * A selected station shows the detail GPS button, then the model is told that the map
	 * expanded.
	 */
	void expandMap() {
		if (((MvpStationsModel) getModel()).getSelectedStation() != null) {
			((MonitorView) getView()).showDetailGpsFab();
		}

		Timber.i("DEBUG DEBUG DEBUG Expanding the map!");
		((MvpStationsModel) getModel()).onMapExpanded();
	}

	/**
	 * With a station selected, the detail GPS button hides; without one, the user-centered
	 * location is cleared. In both cases the model is told the map collapsed.
	 */
	void centerOnStation() {
		if (((MvpStationsModel) getModel()).getSelectedStation() != null) {
			((MonitorView) getView()).hideDetailGpsFab();
		} else {
			((MvpStationsModel) getModel()).setUserCenteredLocation((Location) null);
		}

		((MvpStationsModel) getModel()).onMapCollapsed();
	}

	void highlightStation() {
		if (((MvpStationsModel) getModel()).getSelectedStation() != null) {
			((MonitorView) getView()).hideDetailGpsFab();
		}
	}

	void highlightSelectedStation() {
		if (((MvpStationsModel) getModel()).getSelectedStation() != null) {
			((MonitorView) getView()).hideDetailGpsFab();
		}
	}

	/**
	 * A GPS fix enables both GPS buttons; a missing view ends the call early.
	 */
	private void onGpsLocationChanged() {
		if (getView() == null) {
			Timber.d("view is null");
			return;
		}
		((MonitorView) getView()).fabListGps.setEnabled(true);
		((MonitorView) getView()).fabDetailGps.setEnabled(true);

		// Update our location search view
		locationSearchPresenter.updateLocation(((MvpStationsModel) getModel()).getGpsLocation());
	}

	private void onUserLocationResolved() {
		// A location picked on the map replaces any search result, so selectedAddress is dropped
		// and the field shows the resolved address instead.
		selectedAddress = null;

		((MonitorView) getView()).etSearch.setText(((MvpStationsModel) getModel()).getUserSelectedResolvedAddress());
	}

	private void onMapToggled() {
		((MonitorView) getView()).updateSearchIcons();
	}

	private void onMapMoveStarted() {
		((MvpStationsModel) getModel()).cancelNearbyFetch();
	}

	/**
	 * Sets the sheet's peek height to the measured height of view plus its vertical margins, then
	 * has the map presenter update its padding. Width is measured AT_MOST the parent's width, or
	 * unspecified when there is no parent, and a height spec of 0 is unspecified. For example, a
	 * 56 px view with margins of 8 and 0 gives a peek height of 64.
	 */
	public void updateBottomPadding(View view) {
		int parentWidth = 0;

		if (view.getParent() != null) {
			parentWidth = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.AT_MOST);
		}

		view.measure(parentWidth, 0);
		int paddingBottom = view.getMeasuredHeight();

		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
			paddingBottom += lp.topMargin + lp.bottomMargin;
		}

		((MonitorView) getView()).setPeekHeight(paddingBottom);
		MonitorFragment.getMvpMapPresenter().updatePadding();
	}

	/**
	 * Same as updateBottomPadding, but takes the height as given instead of measuring a view.
	 */
	public void setBottomPadding(int paddingBottom) {
		((MonitorView) getView()).setPeekHeight(paddingBottom);
		MonitorFragment.getMvpMapPresenter().updatePadding();
	}

	/**
	 * Returns from a multimodal item to the tab layout. It hides an expanded sheet, refreshes the
	 * booking buttons, brings back the list GPS button after its delay, remeasures the tab
	 * container and removes the detail from the fragment.
	 */
	private void resetMultimodal() {
		if (((MonitorView) getView()).isSheetExpanded()) {
			((MonitorView) getView()).hideBottomSheet();
		}

		// Update booking state FAB
		updateBookingState();

		((MonitorView) getView()).hideOtherFabs();
		((MonitorView) getView()).showTabLayout();
		animateSheet(true);

		updateBottomPadding(((MonitorView) getView()).getTabLayoutContainer());

		monitorFragment.removeMultimodalDetail();
	}

	private void onMultimodalItemSelected() {
		// The detail is added only once; another selection while it is shown changes nothing here.
		if (!monitorFragment.isMultimodalDetailShown()) {
			monitorFragment.showMultimodalDetail();
			animateSheet(false);
		}
	}

	private void onStationDeselected() {
		// Only a search result that named a station or favorite is cleared along with the station;
		// other addresses stay in the box.
		if (selectedAddress != null && (selectedAddress.type == AddressType.STATION || selectedAddress.type == AddressType.FAVORITE)) {
			selectedAddress = null;
			((MonitorView) getView()).resetSearch();

			if (((MvpStationsModel) getModel()).getUserSelectedLocation() != null) {
				((MonitorView) getView()).getLocationSearchView().setSearchText(((MvpStationsModel) getModel()).getUserSelectedResolvedAddress());
			}
		}

		animateSheet(true);
		((MonitorView) getView()).hideOtherFabs();
		((MonitorView) getView()).showTabLayout();
		showSearchFields();

		// The sheet is toggled back only if its state changed since the selection. If it was
		// expanded before, the map also leaves wide mode and zooms back to the last location.
		if (isSheetExpanded() != sheetWasExpanded) {
			setSheetExpanded(false);

			if (sheetWasExpanded) {
				MonitorFragment.getMvpMapPresenter().setWideStationsMode(false);
				MonitorFragment.getMvpMapPresenter().setZoom(MvpMapPresenter.ZOOM.ZoomDefaultMoveToLastLocation);
			}
		}

		((MvpStationsModel) getModel()).updateUserLocation(((MvpStationsModel) getModel()).resolveLocation(false));
	}

	/**
	 * concurrentSelection is true for selections made from search. In that case sheetWasExpanded
	 * keeps the value the search transition recorded before it forced the sheet open, rather than
	 * the now-expanded state.
	 */
	private void onStationSelected(boolean concurrentSelection) {
		animateSheet(false);
		stationSelected = true;

		if (!concurrentSelection) {
			sheetWasExpanded = ((MonitorView) getView()).isSheetExpanded();
		}

		monitorFragment.showStationDetail();
	}

	/**
	 * Toggles the sheet, hiding it when it is expanded and showing it otherwise; the argument only
	 * decides whether stationSelected is cleared.
	 */
	public void setSheetExpanded(boolean expanded) {
		if (expanded) {
			stationSelected = false;
		}

		MonitorView view = ((MonitorView) getView());

		if (view.isSheetExpanded()) {
			view.hideBottomSheet();
		} else {
			view.showBottomSheet();
		}
	}

	public void onMapTouch(MotionEvent event) {
		((MonitorView) getView()).handleSheetTouch(event);
	}

	/**
	 * With collapse set to true, the list GPS button comes back after a 200 ms delay; with false
	 * it hides at once. The set's 150 ms duration applies to the one animator it plays.
	 */
	private void animateSheet(boolean collapse) {
		final ObjectAnimator objAnimator;
		if (collapse) {
			objAnimator = ((MonitorView) getView()).showListGpsAnimator();

			objAnimator.setStartDelay(200);
		} else {
			objAnimator = ((MonitorView) getView()).hideListGpsAnimator();
		}

		AnimatorSet animSetXY = new AnimatorSet();
		animSetXY.setDuration(150);
		animSetXY.play(objAnimator);
		animSetXY.start();
	}

	/**
	 * The pulse animator anchors the set: the sheet, shadow, search box and main shadow animators
	 * start with it, and the results list, plus the resolved location on tablets, starts after it
	 * ends. Each before() is relative to that anchor, so those animators run together rather than
	 * one after another.
	 */
	public void startStationSearch() {
		locationSearchPresenter.start();

		ObjectAnimator showSheetAnimator = ((MonitorView) getView()).showSheetAnimator();
		ObjectAnimator showShadowAnimator = ((MonitorView) getView()).showShadowAnimator();
		ObjectAnimator pulseAnimatorAnimator = MonitorFragment.getMvpMapPresenter().getPulseAnimator();
		ObjectAnimator showSearchBoxAnimator = ((MonitorView) getView()).showSearchBoxAnimator();
		ObjectAnimator hideMainShadow = monitorFragment.getMainActivity().getStationAnimator();
		ObjectAnimator showSearchResultsAnimator = ((MonitorView) getView()).showSearchResultsAnimator();
		ObjectAnimator showResolvedLocationAnimator = ((MonitorView) getView()).showResolvedLocationAnimator();

		AnimatorSet animSetXY = new AnimatorSet();

		if (AndroidUtil.isTablet(((MonitorView) getView()).getRootView().getContext())) {
			animSetXY.play(pulseAnimatorAnimator).with(showSheetAnimator).with(showShadowAnimator).with(showSearchBoxAnimator).with(hideMainShadow).before(showSearchResultsAnimator).before(showResolvedLocationAnimator);
		} else {
			animSetXY.play(pulseAnimatorAnimator).with(showSheetAnimator).with(showShadowAnimator).with(showSearchBoxAnimator).with(hideMainShadow).before(showSearchResultsAnimator);
		}

		animSetXY.start();

		showSearchFields();

		analytics.event("station search start")
				.category("stations")
				.action("stations")
				.label("stations")
				.send();
	}

	/**
	 * Closes the search. Results always fade out first. For a station or favorite in stations
	 * mode, the search box stays visible and the list GPS FAB is hidden, then collapsed. In every
	 * other case the search box is shown.
	 */
	private void animateSearchTransition(final boolean addDestination, final boolean fromSearchResult) {
		// The location search is stopped before the closing set is built, and updateBookingState
		// at the end runs after that stop.
		locationSearchPresenter.stop();

		ObjectAnimator hideSheetAnimator = ((MonitorView) getView()).hideSheetAnimator();
		ObjectAnimator hideShadowAnimator = ((MonitorView) getView()).hideShadowAnimator();
		ObjectAnimator blinkAnimator = MonitorFragment.getMvpMapPresenter().getBlinkAnimator();
		ObjectAnimator hideSearchBoxAnimator = ((MonitorView) getView()).hideSearchBoxAnimator();
		ObjectAnimator collapseListGpsAnimator = ((MonitorView) getView()).collapseListGpsAnimator();
		ObjectAnimator hideMainShadow = monitorFragment.getMainActivity().getRouteAnimator();
		ObjectAnimator hideSearchResultsAnimator = ((MonitorView) getView()).hideSearchResultsAnimator();
		ObjectAnimator hideListGpsAnimator = ((MonitorView) getView()).hideListGpsAnimator();
		ObjectAnimator hideResolvedLocationAnimator = ((MonitorView) getView()).hideResolvedLocationAnimator();

		// Results and resolved location fade out first; every before() animator then starts at the
		// same moment, once the results animator ends.
		AnimatorSet animSetXY = new AnimatorSet();

		// In stations mode, a station destination keeps the search box and instead hides and
		// collapses the list GPS button.
		if (addDestination && ((MvpStationsModel) getModel()).getMultimodalMode() == MvpStationsModel.MultimodalMode.MODE_STATIONS) {
			animSetXY.play(hideSearchResultsAnimator).with(hideResolvedLocationAnimator).before(hideListGpsAnimator).before(blinkAnimator).before(hideSheetAnimator).before(hideShadowAnimator).before(hideMainShadow).before(collapseListGpsAnimator);
		} else {
			animSetXY.play(hideSearchResultsAnimator).with(hideResolvedLocationAnimator).before(blinkAnimator).before(hideSheetAnimator).before(hideShadowAnimator).before(hideMainShadow).before(hideSearchBoxAnimator);
		}

		animSetXY.addListener(new AbstractAnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// The keyboard hides as soon as the transition starts.
				KeyboardUtil.hideKeyboard(((MonitorView) getView()).getRootView().getContext(), ((MonitorView) getView()).getRootView().getWindowToken());

				monitorFragment.getMainActivity().getRouteAnimator();

				// The sheet state is read before the sheet is opened; onStationSelected keeps this
				// value for selections made through search.
				if (addDestination && ((MvpStationsModel) getModel()).getMultimodalMode() == MvpStationsModel.MultimodalMode.MODE_STATIONS) {
					// Remember if the sheet was expanded before the transition
					sheetWasExpanded = ((MonitorView) getView()).isSheetExpanded();
					if (!((MonitorView) getView()).isSheetExpanded()) {
						((MonitorView) getView()).showBottomSheet();
						centerOnStation();
						animateSheet(false);
					}
				}
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// onStationResolved runs only for a chosen result, and only after the animation
				// has ended.
				if (fromSearchResult) {
					onStationResolved();
				}
			}
		});

		animSetXY.start();

		// Runs right after start() returns, not at the end of the animation.
		updateBookingState();
	}

	void onSearchResultSelected(SearchResultAdapter.Address address) {
		selectedAddress = address;
		// Station and favorite results count as destinations and get the station-focused
		// transition.
		boolean hasDestination = address.type == AddressType.STATION || address.type == AddressType.FAVORITE;
		animateSearchTransition(hasDestination, true);

		analytics.event("station search submit")
				.category("stations")
				.action("stations")
				.label("stations")
				.searchType(address.type)
				.value(((MonitorView) getView()).getSearchResultCount())
				.send();
	}

	/**
	 * Passes selectedAddress to the model. In stations mode, an address that passes
	 * isStationOrFavorite(true) is also loaded by name and selected; a station that cannot be
	 * found is logged and nothing is selected.
	 */
	private void onStationResolved() {
		((MvpStationsModel) getModel()).selectAddress(selectedAddress);
		if (selectedAddress != null && selectedAddress.isStationOrFavorite(true) && ((MvpStationsModel) getModel()).getMultimodalMode() == MvpStationsModel.MultimodalMode.MODE_STATIONS) {
			((MonitorView) getView()).resetSearch();

			Station station = ((MvpStationsModel) getModel()).loadStation(selectedAddress.name);
			if (station == null) {
				Timber.d("station is null");
				return;
			}
			((MvpStationsModel) getModel()).selectStation(station, true);
		}
	}

	//--------------------------------------------------------------------------
	// region car2go Fabs & RadarApi FAB

	private void startRefreshTimer() {
		// The interval first emits after one minute and then every minute, delivered on the main
		// thread because updateBookingState touches views.
		if (refreshSubscription == null) {
			// Refresh the booking state once a minute
			refreshSubscription = Observable.interval(1L, 1L, TimeUnit.MINUTES)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1() {
						@Override
						public void call(Object o) {
							onTick((Long)o);
						}

						void onTick(Long tick) {
							updateBookingState();
						}
					});
		}
	}

	/**
	 * Unsubscribes and clears the field, so a later startRefreshTimer can create a new
	 * subscription.
	 */
	private void stopRefreshTimer() {
		if (refreshSubscription != null) {
			refreshSubscription.unsubscribe();
			refreshSubscription = null;
		}
	}

	// --------------------------------------------------------------------------
	// region Public Events

	public void showSearchFields() {
		MonitorView view = (MonitorView) getView();
		if (view != null) {
			view.showListFabs();
		}
	}

	public void showMonitorMarkers() {
		MonitorView view = (MonitorView) getView();
		if (view != null) {
			view.showStationDetailFabs();
		}
	}

	public void hideMonitorMarkers() {
		MonitorView view = (MonitorView) getView();
		if (view != null) {
			view.showOtherDetailFabs();
		}
	}

	void resetFragmentState() {
		monitorFragment.handleBackPressed();
	}

	/**
	 * Opens walking directions from the resolved location to the selected station's coordinate, or
	 * else to the selected blip's coordinate. Nothing happens without a current location or a
	 * destination, and analytics are sent only for station destinations.
	 */
	void navigateToStation() {
		double destinationLatitude = 0;
		double destinationLongitude = 0;
		boolean stationDestination = false;

		boolean navigate = false;

		Location location = ((MvpStationsModel) getModel()).resolveLocation(false);

		if (location != null) {
			if (((MvpStationsModel) getModel()).getSelectedStation() != null && ((MvpStationsModel) getModel()).getSelectedStation().getCoordinate() != null) {
				destinationLatitude = ((MvpStationsModel) getModel()).getSelectedStation().getCoordinate().getLatitude2();
				destinationLongitude = ((MvpStationsModel) getModel()).getSelectedStation().getCoordinate().getLongitude2();
				stationDestination = true;
				navigate = true;
			} else {
				RadarItemBlipJson selectedBlip = ((MvpStationsModel) getModel()).getSelectedBlip();
				if (selectedBlip != null && selectedBlip.mCoordinate != null) {
					destinationLatitude = selectedBlip.mCoordinate.latitude;
					destinationLongitude = selectedBlip.mCoordinate.longitude;
					navigate = true;
				}
			}

			if (navigate) {
				double curLat = location.getLatitude();
				double curLng = location.getLongitude();

				NavigationUtil.openWalkingDirections(((MonitorView) getView()).getRootView().getContext(), curLat, curLng, destinationLatitude, destinationLongitude);

				if (stationDestination) {
					analytics.event("external navigation opened")
							.category("stations")
							.action("station detail")
							.label("station detail")
							.send();
				}

			}
		}
	}

	private void onGpsNameChanged() {
		((MonitorView) getView()).setResolvedLocationName(((MvpStationsModel) getModel()).getResolvedGpsLocationName());
	}

	void switchToStations() {
		// On the way back from multimodal mode, the sheet is reopened if it was expanded before
		// switchToMultimodal and is collapsed now.
		if (!isSheetExpanded() && bottomSheetState == BottomSheetState.EXPANDED) {
			setSheetExpanded(false);
		}

		((MonitorView) getView()).enableSheetDrag();
		((MvpStationsModel) getModel()).updateUserLocation(((MvpStationsModel) getModel()).getUserOrGpsLocation());
		((MvpStationsModel) getModel()).setMultimodalMode(MvpStationsModel.MultimodalMode.MODE_STATIONS);
		monitorFragment.showStationList();

		updateBookingState();

		((MonitorView) getView()).setNoBlipsVisible(false);

		updateBottomPadding(((MonitorView) getView()).getTabLayoutContainer());

		((MvpStationsModel) getModel()).updateUserLocation(((MvpStationsModel) getModel()).resolveLocation(false));
	}

	/**
	 * Records the sheet state for switchToStations before changing anything. It then collapses an
	 * expanded sheet unless a blip is selected, locks sheet dragging and switches the model to
	 * MODE_OTHER.
	 */
	void switchToMultimodal() {
		loadCar2GoMembership();

		bottomSheetState = isSheetExpanded() ? BottomSheetState.EXPANDED : BottomSheetState.COLLAPSED;

		((MvpStationsModel) getModel()).clearSubscriptions();

		if (isSheetExpanded() && !((MvpStationsModel) getModel()).hasSelectedBlip()) {
			setSheetExpanded(false);
			Timber.i("DEBUG DEBUG DEBUG Toggeled Bottom Sheet collapsed!");
		}

		((MonitorView) getView()).disableSheetDrag();
		((MvpStationsModel) getModel()).setMultimodalMode(MvpStationsModel.MultimodalMode.MODE_OTHER);
		monitorFragment.returnToStationList();
	}

	private void onMultimodalDataChangedInternal() {
		updateBookingState();
	}

	private void updateBlipsVisibility(boolean visible) {
		// The no-blips notice shows only in MODE_OTHER with no blips visible; MODE_STATIONS never
		// shows it. While a blip is selected, neither the notice nor the padding changes.
		boolean showNoBlipsAvailable = ((MvpStationsModel) getModel()).getMultimodalMode() == MvpStationsModel.MultimodalMode.MODE_OTHER && !visible;
		if (!((MvpStationsModel) getModel()).hasSelectedBlip()) {
			((MonitorView) getView()).setNoBlipsVisible(showNoBlipsAvailable);
			updateBottomPadding(((MonitorView) getView()).getTabLayoutContainer());
		}
	}

	private void onBlipsHidden() {
		updateBlipsVisibility(false);
	}

	private void onBlipsShown() {
		updateBlipsVisibility(true);
	}

	private void updateBookingState() {
		// Booking and taxi buttons show only in multimodal mode, with no blip selected and search
		// inactive. Within that case, the booking button needs a booking with minutes left, which
		// also starts the refresh timer, and the taxi button follows hasRadarServices.
		boolean showCar2Go = !((MvpStationsModel) getModel()).hasSelectedBlip() && !locationSearchPresenter.isActive() && ((MvpStationsModel) getModel()).getMultimodalMode() == MvpStationsModel.MultimodalMode.MODE_OTHER;
		if (showCar2Go) {

			BookingJson booking = ((MvpStationsModel) getModel()).getBooking();
			if (booking != null && booking.getRemainingMinutesFromNow() > 0) {
				startRefreshTimer();

				((MonitorView) getView()).setCar2GoRemainingMinutes(booking.getRemainingMinutesFromNow());
				((MonitorView) getView()).setCar2GoFabVisible(true);
			} else {
				((MonitorView) getView()).setCar2GoFabVisible(false);
			}

			((MonitorView) getView()).setTaxiFabVisible(((MvpStationsModel) getModel()).hasRadarServices());
		} else {
			((MonitorView) getView()).setCar2GoFabVisible(false);
			((MonitorView) getView()).setTaxiFabVisible(false);
			// The timer is stopped here and in onPause. An expired booking in the case above hides
			// the button but does not stop a running timer.
			stopRefreshTimer();
		}

	}

	private void loadCar2GoMembership() {
		// The request is null. A successful response stores the membership in the model, nothing
		// runs on finish, and onPause cancels the getter.
		car2GoMembershipGetter.execute(null, new UseCase.UseCaseCallback<Car2GoMembershipGetter.ResponseValues>() {
			@Override
			public void onSuccess(Car2GoMembershipGetter.ResponseValues response) {
				((MvpStationsModel) getModel()).setMembership(response.getMembership());
			}

			@Override
			public void onFinished() {
			}
		});
	}

	void callPhoneIfAvailable() {
		// Calls only when the model has a non-empty taxi phone number.
		if (Strings.isNotEmpty(((MvpStationsModel) getModel()).getTaxiPhone())) {
			monitorFragment.callPhone(((MvpStationsModel) getModel()).getTaxiPhone());
		}
	}

	void selectBookableBlip() {
		RadarItemBlipJson blip = ((MvpStationsModel) getModel()).getBookableBlip();
		// Selects with focus only when the model offers a bookable blip.
		if (blip != null) {
			((MvpStationsModel) getModel()).selectBlipWithFocus(blip, true);
		}
	}

	// endregion

	// --------------------------------------------------------------------------
	// region Location search

	void onCurrentPositionSelected() {
		// Closes search without a destination, then clears the selection and the map.
		animateSearchTransition(false, false);
		resetSearch();

		// The reported value is the search result count when the field has text, and the favorite
		// count otherwise.
		analytics.event("station search submit")
				.category("stations")
				.action("stations")
				.label("stations")
				.searchType(AddressType.CURRENT_POSITION)
				.value(((MonitorView) getView()).etSearch.getText().length() > 0 ? ((MvpStationsModel) getModel()).getSearchResults().size() : ((MvpStationsModel) getModel()).getFavoriteAddresses().size())
				.send();
	}

	void onLocateMeClicked() {
		resetSearch();

		// The analytics action is "station detail" while a station is selected, and "stations"
		// otherwise.
		String locationType = ((MvpStationsModel) getModel())
				.hasSelectedStation() ? "station detail" : "stations";

		analytics.event("map locate me clicked")
				.category("stations")
				.action(locationType)
				.label(locationType)
				.send();
	}

	/**
	 * Clears the text, the remembered address, the map contents and the model's user selection,
	 * then zooms to the last location.
	 */
	private void resetSearch() {
		((MonitorView) getView()).etSearch.setText("");
		selectedAddress = null;
		MonitorFragment.getMvpMapPresenter().clearMap();
		((MvpStationsModel) getModel()).clearUserSelection();
		MonitorFragment.getMvpMapPresenter().setZoom(MvpMapPresenter.ZOOM.ZoomDefaultMoveToLastLocation);
	}

	// endregion

}
