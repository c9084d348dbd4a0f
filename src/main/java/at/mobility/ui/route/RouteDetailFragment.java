/*
 * Shows one journey, route, first-mile or last-mile leg as a detail sheet over a map. Cached
 * Direction, Journey, Route and Trip records are read through DAOs that share a Realm opened in
 * onCreate and closed in onDestroy. onViewCreated picks what to show from the fragment arguments,
 * may request fresh journey details, and adds a child map fragment. The route is drawn once both
 * mapReadySubject and dataReadySubject have emitted. Callbacks from the view and the car2go
 * dialogs drive bookmarking, reservation, cancellation, taxi calls and ticket links, and each
 * rxLovelyRouting call is tracked in viewSubscriptions.
 */
package at.mobility.ui.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import at.mobility.data.TestGroup;
import at.mobility.data.api.model.routing.journey.BookingCreateJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.BookingDao;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.dao.JourneyDao;
import at.mobility.data.realm.dao.MembershipDao;
import at.mobility.data.realm.dao.RouteDao;
import at.mobility.data.realm.dao.TripDao;
import at.mobility.data.realm.model.Booking;
import at.mobility.data.realm.model.Direction;
import at.mobility.data.realm.model.Journey;
import at.mobility.data.realm.model.Membership;
import at.mobility.data.realm.model.Route;
import at.mobility.data.realm.model.RouteSegment;
import at.mobility.data.realm.model.RouteSegmentBookable;
import at.mobility.data.realm.model.RouteSegmentBookableCar2GoData;
import at.mobility.data.realm.model.Trip;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterFragment;
import at.mobility.presenter.activity.Car2GoLoginActivity;
import at.mobility.presenter.activity.MvpMainActivity;
import at.mobility.presenter.activity.TicketWestbahnWebActivity;
import at.mobility.ui.compound.RouteDetailView;
import at.mobility.ui.dialog.Car2GoCancelDialog;
import at.mobility.ui.dialog.Car2GoConfirmationDialog;
import at.mobility.ui.dialog.Car2GoNotConnectedDialog;
import at.mobility.ui.dialog.Car2GoTooEarlyDialog;
import at.mobility.ui.dialog.FullScreenLoadingDialog;
import at.mobility.ui.util.PhoneUtil;
import at.mobility.ui.util.ScreenUtil;
import at.mobility.util.Car2GoUtil;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import com.google.android.gms.maps.GoogleMap;

import icepick.State;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class RouteDetailFragment extends BasePresenterFragment<RouteDetailView> implements RouteDetailView.Callback, Car2GoCancelDialog.Callback,
        Car2GoConfirmationDialog.Callback, Car2GoNotConnectedDialog.Callback, Car2GoTooEarlyDialog.Callback
{
    /**
     * Set by the Dagger members injector; onCreate calls realmProvider.openRealm(), so injection
     * has to happen before onCreate.
     */
    @Inject RealmProvider realmProvider;
    @Inject RxLovelyRouting rxLovelyRouting;
    @Inject RxLovelyUser rxLovelyUser;
    @Inject TestGroup testGroup;

    /**
     * Saved and restored by Icepick, but onViewCreated re-reads directionId, routeId, both mile
     * ids and travelType from the arguments each time, so after recreation only journeyId keeps a
     * restored value.
     */
    @State String directionId;
    @State String journeyId;
    @State String routeId;
    @State String routeFirstMileId;
    @State String routeLastMileId;
    @State String travelType;

    /**
     * Opened in onCreate and closed in onDestroy; every DAO below is built on it, so none of them
     * may be used outside that window.
     */
    private Realm realm;

    private JourneyDao journeyDao;
    private DirectionDao directionDao;
    private TripDao tripDao;
    private RouteDao routeDao;
    private MembershipDao membershipDao;

    /**
     * Cached bookmark for the shown journey: set by isBookmarked when a non-cancelled Trip
     * matches, cleared by removeBookmark after an "ok" response, and required non-null by
     * updateBookmark.
     */
    private Trip               trip;
    /**
     * Held so dismissLoadingDialog can close it directly; it is not saved in state, so after
     * recreation it is null and the dialog is found by tag instead.
     */
    private FullScreenLoadingDialog loadingDialog;
    private BookingDao      bookingDao;
    /**
     * Created in onCreateView; the sheet callbacks, onMapReady and the journey subscriber all draw
     * through it.
     */
    private RouteDetailMapView mapView;

    @State boolean fetchJourneyDetailCallRunning = false;

    // subjects are needed, because map may be not ready, when this fragment is being showed, so we need to wait for map and to combine 2
    // resources : map and journey details
    private BehaviorSubject<Void> mapReadySubject  = BehaviorSubject.create();
    /**
     * Emits once the segments to draw are available: after the detail request delivers, or at once
     * when no request is made.
     */
    private BehaviorSubject<Void> dataReadySubject = BehaviorSubject.create();

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The Realm must exist before the DAOs, which all read through it.
        realm = realmProvider.openRealm();

        journeyDao = new JourneyDao(realm);
        directionDao = new DirectionDao(realm);
        tripDao = new TripDao(realm);
        routeDao = new RouteDao(realm);
        membershipDao = new MembershipDao(realm);
        bookingDao = new BookingDao(realm);

        // combineLatest emits only after each subject has emitted at least once; e.g. map ready
        // first and data second gives one emission when the data arrives. The journey subscriber
        // unsubscribes after its first draw, so later emissions draw nothing.
        Observable.combineLatest(mapReadySubject, dataReadySubject, new Func2<Void, Void, Void>()
        {
            @Override public Void call(Void v1, Void v2)
            {
                return null;
            }
        }).subscribe(createJourneySubscriber());
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view receives the current test group when it is built.
        RouteDetailView view = new RouteDetailView(getContext(), testGroup.getGroup());

        // leave room for the status bar
        if (view.findViewById(R.id.routeDetail_container) != null) {
            // Top padding equals the status bar height on KitKat and later and 0 before, applied
            // only when the view contains routeDetail_container.
            view.setPadding(0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? ScreenUtil.getStatusBarHeight(getContext()) : 0, 0, 0);
        }

        mapView = new RouteDetailMapView();

        return view;
    }

    @SuppressWarnings("ConstantConditions") @Override public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Every id is taken from the arguments on each view creation, except journeyId, which
        // keeps a value already set by state restore or setJourneyId.
        directionId = getArguments().getString("direction_id");
        journeyId = journeyId == null ? getArguments().getString("journey_id") : journeyId;
        routeId = getArguments().getString("routeId");
        routeFirstMileId = getArguments().getString("route_first_mile_id");
        routeLastMileId = getArguments().getString("route_last_mile_id");


        travelType = getArguments().getString("travel_type");

        // With no cached Direction the fragment only reports a cache miss and pops the route
        // results; no map fragment is added, so mapReadySubject never emits and nothing is drawn.
        Direction direction = directionDao.findById(directionId);

        if (direction == null) {
            Timber.d("Cache miss for direction " + directionId);
            getTypedView().showCacheMiss();
            getMainActivity().popRouteResults();
        } else {
            // The first non-empty id wins in this order: first mile, last mile, route, journey. A
            // fragment from newFirstMileInstance carries both a first-mile id and a journey id, so
            // it shows the first-mile route.
            if (Strings.isNotEmpty(routeFirstMileId)) {
                loadRouteByMileId(direction, routeFirstMileId);
            } else if (Strings.isNotEmpty(routeLastMileId)) {
                loadRouteByMileId(direction, routeLastMileId);
            } else if (Strings.isNotEmpty(routeId)) {
                loadRouteById(direction, routeId);
            } else if (Strings.isNotEmpty(journeyId)) {
                loadJourneyFromCache(direction, journeyId);
            } else {
                Timber.d("journeyId or routeId or routeFirstMileId or routeLastMileId must exist");
            }

            // The detail fetch runs only on a fresh start. After a state restore, data-ready is
            // signalled at once so the map draws from the cached journey.
            if (savedInstanceState == null) {
                // requestDetails defaults to true when absent; newRouteInstance sets it false, so
                // route-only screens never fetch details.
                if (getArguments().getBoolean("requestDetails", true)) {
                    fetchJourneyDetails();
                } else {
                    dataReadySubject.onNext(null);
                }
            } else {
                dataReadySubject.onNext(null);
            }

            // Both run here on cached data and again when the detail request terminates, so the
            // headers follow the freshest segments.
            updateBookingCountdown();
            updateTaxiVisibility();

            // Long-distance screens detach the bottom sheet content; every other travel type,
            // including the null left by the mile factories, shows the header sheet.
            if ("long_distance".equals(travelType)) {
                getTypedView().detachBottomSheetContent();
            } else {
                getTypedView().showHeaderBottomSheet();
            }

            // The default header is used only when the direction has no name, no end label and
            // neither start nor end coordinates.
            if (Strings.isEmpty(direction.getName()) && Strings.isEmpty(direction.getEndLabel()) && !direction.hasStartCoordinates()
                    && !direction.hasEndCoordinates()) {
                getTypedView().showDefaultHeader();
            }

            RouteDetailMapGoogleFragment mapFragment = new RouteDetailMapGoogleFragment();
            // The map fragment replaces whatever is in route_map_view and is passed itself as the
            // map callback.
            getChildFragmentManager().beginTransaction().replace(R.id.route_map_view, mapFragment).commit();
            mapFragment.getMapAsync(mapFragment);
        }
    }

    @Override public void onResume()
    {
        super.onResume();

        // A missing journey hides the bookmark control; otherwise isBookmarked may look up and
        // cache the Trip.
        Journey journey = journeyDao.findById(journeyId);

        if (journey == null) {
            getTypedView().setBookmarkVisible(false);
        } else {
            getTypedView().setBookmarked(isBookmarked(journey));
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any request code returning RESULT_OK replaces journeyId with the journey_id extra, so
        // data must be non-null here. The server bookmark is updated only when a Trip is already
        // cached, and this happens before the new journey is shown.
        if (resultCode == Activity.RESULT_OK) {
            Direction direction = directionDao.findById(directionId);
            journeyId = data.getStringExtra("journey_id");

            Journey journey = journeyDao.findById(journeyId);

            if (trip != null) {
                updateBookmark(journey);
            }

            getTypedView().showJourney(direction, journey);
        }
    }

    @Override public void onDetailsRequested()
    {
        onBackPressedByView();
    }

    public void setJourneyId(String id)
    {
        // Because onViewCreated keeps a non-null journeyId, a value set here before the view is
        // created overrides the journey_id argument.
        journeyId = id;
    }

    @Override public void onBookmarkRequested()
    {
        // Toggles the bookmark and makes no request when the journey is not cached. The analytics
        // event is sent right after the call starts, not after it finishes.
        Journey journey = journeyDao.findById(journeyId);

        if (journey != null) {
            String screenName = "long_distance".equals(travelType) ? "route detail long" : "route detail short";

            if (!isBookmarked(journey)) {
                addBookmark(journey);
                analytics.event("bookmark set").category("route").screenName(screenName).label(journey.getStartName())
                        .source(screenName).send();
            } else {
                removeBookmark(journey);
                analytics.event("bookmark unset").category("route").screenName(screenName).label(journey.getStartName())
                        .source(screenName).send();
            }
        }
    }

    @Override public void onFirstMileClick2()
    {
        Journey journey = journeyDao.findById(journeyId);
        if (journey != null) {
            // Opens the first-mile detail for the first route's key, so the journey must have a
            // first route here.
            getMainActivity().showRouteDetailFirstMile(directionId, journeyId, journey.getFirstRoute().getKey());
        }
    }

    @Override public void onFirstMileOptionsClick2()
    {
        getMainActivity().showRouteSelector(journeyId, 1);
    }

    @Override public void onLastMileClick2()
    {
        Journey journey = journeyDao.findById(journeyId);
        if (journey != null) {
            getMainActivity().showRouteDetailLastMile(directionId, journeyId, journey.getThirdRoute().getKey());
        }
    }

    @Override public void onLastMileOptionsClick2()
    {
        getMainActivity().showRouteSelector(journeyId, 2);
    }

    @Override public void onRouteSegmentClick(RouteSegment routeSegment)
    {
        String screenName = "long_distance".equals(travelType) ? "route detail long" : "route detail short";
        analytics.event("ride detail expanded").category("route").screenName(screenName).source(screenName)
                .detail(routeSegment.getDisplayLabel()).send();
    }

    @Override public void onCar2goReserve()
    {
        // Both nothing-to-book cases return before any tracking.
        RouteSegment segment = findBookingSegment();

        if (segment == null || segment.getBookableItem() == null) {
            return;
        }

        // The reservation-started event is sent before the timing check, even when no dialog
        // follows.
        analytics.event("reservation started").screenName(getScreenName()).mileType(getMileType())
                .label(getTrackingId()).transportProvider("car2go").category("route").description("screen: " + getScreenName()).send();

        // Both values are seconds measured from the same now. startsIn 0 with endsIn 600 opens the
        // confirmation dialog, and startsIn 120 opens the too-early dialog with the segment's
        // arrival time. Any other combination, such as startsIn 0 with endsIn 0, shows nothing.
        Date now = new Date();
        long startsIn = segment.getBookableItem().secondsUntilDeparture(now);
        long endsIn = segment.getBookableItem().secondsUntilArrival(now);

        if (startsIn == 0 && endsIn > 0) {
            Car2GoConfirmationDialog.newInstance().show(getChildFragmentManager(), "car2go_confirmation");
        } else if (startsIn > 0) {
            Car2GoTooEarlyDialog.newInstance(segment.getArrivalDetails().getZonedDateTime()).show(getChildFragmentManager(), "car2go_too_early");
        }
    }

    @Override public void onBookAnyway()
    {
        // Continuing from the too-early dialog takes the same path as confirming.
        onConfirmBooking();
    }

    @Override public void onConfirmBooking()
    {
        // Without a stored car2go membership no reservation is attempted and the not-connected
        // dialog opens instead.
        if (membershipDao.hasCar2go()) {
            reserveCar2Go();
        } else {
            Car2GoNotConnectedDialog.newInstance().show(getChildFragmentManager(), "car2go_not_connected");
        }
    }

    @Override public void onCar2goRent()
    {
        RouteSegment segment = findBookingSegment();

        // Renting needs the car2go details of the booking segment. The vehicle label and the
        // location coordinates, turned into strings with Double.toString, are handed to
        // Car2GoUtil.
        if (segment == null || segment.getBookableItem() == null || segment.getBookableItem().getCar2GoDetails() == null) {
            return;
        }

        RouteSegmentBookableCar2GoData car2go = segment.getBookableItem().getCar2GoDetails();

        String vehicleId = car2go.getVehicleLabel();
        String startLat = Double.toString(car2go.getLocationInfo().getCoordinate2().getLatitude2());
        String startLng = Double.toString(car2go.getLocationInfo().getCoordinate2().getLongitude2());

        analytics.event("external booking clicked").screenName(getScreenName()).mileType(getMileType())
                .label(getTrackingId()).transportProvider("car2go").category("reservation").description("screen: " + getScreenName()).send();

        Car2GoUtil.openCar2GoVehicle(getActivity(), vehicleId, startLat, startLng);
    }

    @Override public void onRetryAuthentication()
    {
        Car2GoLoginActivity.start(getActivity());
    }

    @Override public void onCar2goCancel()
    {
        RouteSegment segment = findBookingSegment();

        // Only a segment that already has booking details can be cancelled; the dialog is shown
        // after the cancellation-started event.
        if (segment == null || segment.getBookableItem() == null || segment.getBookableItem().getBookingDetails() == null) {
            return;
        }

        analytics.event("cancellation started").screenName(getScreenName()).mileType(getMileType())
                .label(getTrackingId()).transportProvider("car2go").category("reservation")
                .description("screen: " +  getScreenName()).send();

        Car2GoCancelDialog.newInstance().show(getChildFragmentManager(), "car2go_cancel");
    }

    @Override public void onLinkClick(String link)
    {
        // The link opens in the web ticket activity before tracking, and a null tracking id is
        // sent as "-".
        TicketWestbahnWebActivity.startWithUrl(getActivity(), link);

        String screenName = getScreenName();
        String trackingId = getTrackingId();
        analytics.event("ticket started").screenName(screenName)
                .label(trackingId == null ? "-" : trackingId)
                .transportProvider("westbahn")
                .testGroup(testGroup.getGroup().name())
                .category("ticket").source(screenName).send();
    }

    @Override public void onTaxiClick2()
    {
        RouteSegment segment = findTaxiSegment();
        // Uses the fallback segment, not the booking segment. An empty phone number is only
        // logged, so nothing is dialled or tracked.
        if (segment == null || segment.getBookableItem() == null || segment.getBookableItem().getTaxiDetails() == null) {
            return;
        }

        String phone = segment.getBookableItem().getTaxiDetails().getPhone();
        if (Strings.isEmpty(phone)) {
            Timber.d("Taxi phone number is empty");
        } else {
            startActivity(PhoneUtil.createDialIntent(phone));
            String screenName = getScreenName();
            String provider = segment.getBookableItem().getProvider();
            String trackingId = getTrackingId();
            analytics.event("call button clicked").screenName(screenName)
                    .label(trackingId == null ? "-" : trackingId)
                    .transportProvider(provider).category("route").source(screenName).send();
        }
    }

    @Override public void onCancelBooking()
    {
        cancelCar2GoReservation();
    }

    @Override public void onSheetExpanded(int height)
    {
        // Expanding the sheet redraws the map for the new height and turns off map controls;
        // collapsing turns them back on.
        updateMap(height);
        mapView.disableMapControls();
    }

    @Override public void onSheetCollapsed(int height)
    {
        updateMap(height);
        mapView.enableMapControls();
    }

    void updateMap(int routeDetailContainerHeight)
    {
        // Padding is set first so the redraw and the zoom to bounds use the new height; the redraw
        // also gets the sheet's expanded state.
        mapView.setBottomPadding(routeDetailContainerHeight);
        mapView.redraw(getTypedView().isExpanded());
        mapView.zoomToBounds();
    }

    /**
     * @return true, if RouteDetailView is not null and expanded
     */
    @SuppressWarnings("unused")
    public boolean isDetailReady()
    {
        RouteDetailView view = getTypedView();
        return view != null && view.isExpanded();
    }

    /**
     * Requests the journey details from the backend and shows the segments of the requested part of the journey.
     */
    private void fetchJourneyDetails()
    {
        // Refreshing first lets this Realm see data written elsewhere before the lookup. When the
        // journey is not cached the method returns without a request, so dataReadySubject never
        // emits and the map is not drawn.
        RealmProvider.refreshRealm(realm);
        Journey cachedJourney = journeyDao.findById(journeyId);
        if (cachedJourney == null) {
            Timber.d("Cache miss for journey " + journeyId);
            return;
        }
        getTypedView().showLoading();
        fetchJourneyDetailCallRunning = true;
        // The request is keyed by the cached journey's getLabel2(), and its observer updates the
        // view.
        Subscription subscription = rxLovelyRouting
                .loadJourneyDetail(cachedJourney.getLabel2(), new BaseObserver<String>(getTypedView())
                {
                    @Override public void onNext(String journeyId)
                    {
                        super.onNext(journeyId);

                        Timber.i("journeyId: %s", journeyId);

                        RealmProvider.refreshRealm(realm);

                        // This journeyId is the value emitted by the request and shadows the
                        // field; the Realm was refreshed just above so the stored result is
                        // visible. The leg shown follows the arguments: first mile, else last
                        // mile, else the second route.
                        Journey journey = journeyDao.findById(journeyId);

                        if (Strings.isNotEmpty(getArguments().getString("route_first_mile_id", null))) {
                            getTypedView().setSegments(journey.getFirstRoute().getSegments2());
                        } else if (Strings.isNotEmpty(getArguments().getString("route_last_mile_id", null))) {
                            getTypedView().setSegments(journey.getThirdRoute().getSegments2());
                        } else {
                            getTypedView().setSegments(journey.getSecondRoute().getSegments2());
                        }

                        // Signals data ready, which lets the map draw once it is also ready.
                        dataReadySubject.onNext(null);
                    }

                    @Override public void onTerminated()
                    {
                        super.onTerminated();
                        // Hides the loading state and recomputes the countdown and taxi header
                        // from the fresh segments.
                        getTypedView().hideLoading();
                        updateBookingCountdown();
                        updateTaxiVisibility();
                    }

                    @Override public void onCompleted()
                    {
                        super.onCompleted();
                        getTypedView().setBookmarkVisible(true);
                        // The flag is cleared only here, and this lookup uses the field journeyId,
                        // not the emitted one.
                        fetchJourneyDetailCallRunning = false;
                        Journey journey = journeyDao.findById(journeyId);
                        trackJourneyView(journey);
                    }

                    @Override public void onError(Throwable e)
                    {
                        super.onError(e);
                        // On failure the bookmark control is hidden.
                        getTypedView().setBookmarkVisible(false);
                    }

                    @Override public String getTag()
                    {
                        return "fetching journey details failed";
                    }
                });

        viewSubscriptions.add(subscription);
    }

    private void loadJourneyFromCache(Direction direction, String journeyId)
    {
        // Refreshes the Realm before the lookup; a miss reports a cache miss and pops the route
        // results, like the direction check in onViewCreated.
        RealmProvider.refreshRealm(realm);
        Journey journey = journeyDao.findById(journeyId);

        if (journey == null) {
            Timber.d("Cache miss for journey " + journeyId);
            getTypedView().showCacheMiss();
            getMainActivity().popRouteResults();
        } else {
            getTypedView().showJourney(direction, journey);
        }
    }

    private void loadRouteByMileId(Direction direction, String mileId)
    {
        // Same lookup-or-pop pattern as loadRouteById, differing only in calling showRoute instead
        // of showRouteWithoutBookmark.
        RealmProvider.refreshRealm(realm);

        Route route = routeDao.findById(mileId);

        if (route == null) {
            Timber.d("Cache miss for route " + mileId);
            getTypedView().showCacheMiss();
            getMainActivity().popRouteResults();
        } else {
            getTypedView().showRoute(direction, route);
        }
    }

    private void loadRouteById(Direction direction, String id)
    {
        RealmProvider.refreshRealm(realm);

        Route route = routeDao.findById(id);

        if (route == null) {
            Timber.d("Cache miss for route " + id);
            getTypedView().showCacheMiss();
            getMainActivity().popRouteResults();
        } else {
            getTypedView().showRouteWithoutBookmark(direction, route);
        }
    }

    private boolean isBookmarked(Journey journey)
    {
        // A cached trip answers true at once, whatever journey is passed. Otherwise the Trip whose
        // lineName equals the journey's getLabel2() counts only when it is not cancelled, and it
        // is then cached for later calls; a null journey gives false.
        if (trip == null) {
            if (journey == null) {
                return false;
            } else {
                Trip result = tripDao.findBy("lineName", journey.getLabel2());
                if (result != null && !result.isCancelled()) {
                    trip = result;
                }
                return trip != null;
            }
        }

        return true;
    }

    private void addBookmark(final Journey journey)
    {
        // Each leg key is null when that leg is missing; HashMap keeps null values, so all three
        // keys are always put into the request map.
        String firstMileId = journey.getFirstRoute() != null ? journey.getFirstRoute().getRouteKey() : null;
        String mainLegId = journey.getSecondRoute() != null ? journey.getSecondRoute().getRouteKey() : null;
        String lastMileId = journey.getThirdRoute() != null ? journey.getThirdRoute().getRouteKey() : null;

        Map<String, String> bundle = new HashMap<>();
        bundle.put("first_mile_id", firstMileId);
        bundle.put("main_leg_id", mainLegId);
        bundle.put("last_mile_id", lastMileId);

        getTypedView().showLoading();

        Subscription subscription = rxLovelyRouting.loadTrips(bundle, new BaseObserver<String>(getTypedView())
        {
            @Override public String getTag()
            {
                return "Failed to save bookmark";
            }

            @Override public void onNext(String journeyId)
            {
                super.onNext(journeyId);
                Timber.i("Trip with %s bookmarked", journeyId);
            }

            @Override public void onTerminated()
            {
                super.onTerminated();
                getTypedView().hideLoading();
                // After the call ends, the icon is set from a fresh isBookmarked check.
                getTypedView().setBookmarked(isBookmarked(journey));
            }
        });

        viewSubscriptions.add(subscription);
    }

    private void updateBookmark(final Journey journey)
    {
        getTypedView().showLoading();

        Map<String, String> bundle = new HashMap<>();
        String firstMileId = journey.getFirstRoute() != null ? journey.getFirstRoute().getRouteKey() : null;
        String lastMileId = journey.getThirdRoute() != null ? journey.getThirdRoute().getRouteKey() : null;

        bundle.put("first_mile_id", firstMileId);
        bundle.put("last_mile_id", lastMileId);

        getTypedView().showLoading();

        // Uses the cached trip's origin, so trip must be non-null. Only the first- and last-mile
        // ids are sent, and this observer is created without the view.
        Subscription subscription = rxLovelyRouting.loadTripsFor(trip.getOrigin(), bundle, new BaseObserver<String>()
        {
            @Override public String getTag()
            {
                return "Failed to update bookmark";
            }

            @Override public void onTerminated()
            {
                super.onTerminated();
                getTypedView().hideLoading();
            }
        });

        viewSubscriptions.add(subscription);
    }

    private void removeBookmark(final Journey journey)
    {
        // The Trip is looked up again by lineName rather than taken from the cached field, and it
        // must exist.
        Trip trip = tripDao.findBy("lineName", journey.getLabel2());
        getTypedView().showLoading();

        Subscription subscription = rxLovelyRouting.deleteTrip(trip.getOrigin(), new BaseObserver<String>()
        {
            @Override public String getTag()
            {
                return "Failed to delete bookmark";
            }

            @Override public void onError(Throwable e)
            {
                super.onError(e);
                getTypedView().hideLoading();
                // On error the icon is reset from isBookmarked, which still returns true while the
                // cached trip remains.
                getTypedView().setBookmarked(isBookmarked(journey));
            }

            @Override public void onNext(String response)
            {
                super.onNext(response);

                getTypedView().hideLoading();
                // Only an "ok" response clears the cached trip, so the following isBookmarked
                // re-queries the Trip table.
                if ("ok".equals(response)) {
                    RouteDetailFragment.this.trip = null;
                    getTypedView().setBookmarked(isBookmarked(journey));
                }
            }
        });

        viewSubscriptions.add(subscription);
    }

    private void updateBookingCountdown()
    {
        // Without a bookable booking segment the headers are reset. A "booked" item shows total
        // and remaining minutes until its end passes, and a "bookable" item starts a per-second
        // ticker. Any other getDestination3 value changes nothing.
        RouteSegment rs = findBookingSegment();

        if (rs == null || rs.getBookableItem() == null) {
            getTypedView().resetHeaders();
            return;
        }

        RouteSegmentBookable bookableItem = rs.getBookableItem();
        Date now = new Date();
        if ("booked".equals(bookableItem.getDestination3())) {
            int minutesUntilEnd = bookableItem.getBookingDetails().minutesUntilEnd(now);
            if (minutesUntilEnd > 0) {
                int minutesTotal = bookableItem.getBookingDetails().getDurationMinutes();
                getTypedView().setHeaderScroll(minutesTotal, minutesUntilEnd);
            } else {
                getTypedView().clearHeaderInfo();
            }
        } else if ("bookable".equals(bookableItem.getDestination3())) {
            // Both offsets come from one now and are compared with the ticker values below.
            final long startsIn = bookableItem.secondsUntilDeparture(now);
            final long endsIn = bookableItem.secondsUntilArrival(now);

            if (startsIn > endsIn) {
                Timber.d("startsIn %s can't be bigger than endsIn %s !", startsIn, endsIn);
            }

            // ticks once per second and switches the header when the booking window opens or closes
            Subscription subscription = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<Long>()
            {
                @Override public void call(Long seconds)
                {
                    if (seconds == endsIn) {
                        getTypedView().setHeaderState(false, R.color.grey);
                    } else if (seconds == startsIn) {
                        getTypedView().setHeaderState(true, R.color.blue_car2go);
                    }
                }
            }).subscribeOn(Schedulers.computation()).unsubscribeOn(Schedulers.computation()).subscribe();

            viewSubscriptions.add(subscription);
        }
    }

    private void updateTaxiVisibility()
    {
        RouteSegment rs = findTaxiSegment();

        // When the fallback segment has a bookable item the header title is hidden, otherwise the
        // header badge.
        if (rs != null && rs.getBookableItem() != null) {
            getTypedView().hideHeaderTitle();
        } else {
            getTypedView().hideHeaderBadge();
        }
    }

    private void reserveCar2Go()
    {
        final RouteSegment segment = findBookingSegment();

        if (segment == null || segment.getBookableItem() == null) {
            return;
        }

        // The confirmed event is sent before the membership lookup, so it is recorded even when no
        // booking call follows.
        analytics.event("reservation confirmed").screenName(getScreenName())
                .label(getTrackingId()).transportProvider("car2go").category("reservation")
                .description("screen: " + getScreenName()).send();

        final Membership membership = membershipDao.findBy("provider", "car2go");
        if (membership == null) {
            return;
        }

        showLoadingDialog(R.string.route_detail_car2go_reserving);
        viewSubscriptions.add(
                rxLovelyRouting.createBooking(new BookingCreateJson(segment.getBookableItem().toJson(), membership.toMembershipJson()), new BaseObserver<String>(getTypedView())
                {
                    @Override public String getTag()
                    {
                        return "Car2Go make reservation call failed";
                    }

                    @Override public void onNext(String bookingId)
                    {
                        super.onNext(bookingId);

                        // The created booking is read from this fragment's Realm by the returned
                        // id, and its duration and remaining minutes start the header countdown.
                        Booking booking = bookingDao.findById(bookingId);
                        int minutesTotal = booking.getDurationMinutes();
                        int minutesUntilEnd = booking.minutesUntilEnd(new Date());

                        getTypedView().setHeaderScroll(minutesTotal, minutesUntilEnd);

                        Toast.makeText(getContext(), R.string.route_detail_car2go_reserve_successful, Toast.LENGTH_SHORT).show();

                        analytics.event("reservation finished").screenName(getScreenName()).label(getTrackingId())
                                .transportProvider("car2go").category("reservation")
                                .description("screen: " + getScreenName()).send();
                    }

                    @Override public void onTerminated()
                    {
                        super.onTerminated();
                        // The full-screen dialog is dismissed once the call ends.
                        dismissLoadingDialog();
                    }
                }));
    }

    private RouteSegment findBookingSegment()
    {
        // Tries routeId, then the first-mile id, then the last-mile id, taking the active segment
        // of the first cached route. If none is cached it falls back to the first segment of the
        // journey's second route, or null without a journey.
        Route firstRoute = routeDao.findById(routeId);
        RouteSegment result;
        if (firstRoute != null) {
            result = firstRoute.findActiveSegment();
        } else {
            Route secondRoute = routeDao.findById(routeFirstMileId);
            if (secondRoute != null) {
                result = secondRoute.findActiveSegment();
            } else {
                Route thirdRoute = routeDao.findById(routeLastMileId);
                if (thirdRoute != null) {
                    result = thirdRoute.findActiveSegment();
                } else {
                    Journey journey = journeyDao.findById(journeyId);
                    result = journey != null ? journey.getSecondRouteFirstSegment() : null;
                }
            }
        }
        return result;
    }

    private RouteSegment findTaxiSegment()
    {
        // Same search order as findBookingSegment, but it takes each route's fallback segment and
        // finally the last segment of the journey's second route.
        Route firstRoute = routeDao.findById(routeId);
        RouteSegment result;
        if (firstRoute != null) {
            result = firstRoute.findFallbackSegment();
        } else {
            Route secondRoute = routeDao.findById(routeFirstMileId);
            if (secondRoute != null) {
                result = secondRoute.findFallbackSegment();
            } else {
                Route thirdRoute = routeDao.findById(routeLastMileId);
                if (thirdRoute != null) {
                    result = thirdRoute.findFallbackSegment();
                } else {
                    Journey journey = journeyDao.findById(journeyId);
                    result = journey != null ? journey.getSecondRouteLastSegment() : null;
                }
            }
        }
        return result;
    }

    private void cancelCar2GoReservation()
    {
        RouteSegment segment = findBookingSegment();

        if (segment == null || segment.getBookableItem() == null || segment.getBookableItem().getBookingDetails() == null) {
            return;
        }

        // Both a booking with details and a car2go membership are needed; the booking code and the
        // membership JSON identify the reservation to delete.
        final Membership membership = membershipDao.findBy("provider", "car2go");
        if (membership == null) {
            return;
        }

        showLoadingDialog(R.string.route_detail_car2go_cancelling);
        String bookingCode = segment.getBookableItem().getBookingDetails().getBookingCode();
        viewSubscriptions.add(rxLovelyRouting.deleteBooking(bookingCode, membership.toMembershipJson(), new BaseObserver<String>(getTypedView())
        {
            @Override public void onCompleted()
            {
                super.onCompleted();
                // Success clears the header countdown and reports it with a toast and an analytics
                // event.
                getTypedView().clearHeaderInfo();
                Toast.makeText(getContext(), R.string.route_detail_car2go_cancel_successful, Toast.LENGTH_SHORT).show();

                analytics.event("cancellation confirmed").screenName(getScreenName()).label(getTrackingId())
                        .transportProvider("car2go").category("reservation")
                        .description("screen: " + getScreenName()).send();
            }

            @Override public void onTerminated()
            {
                super.onTerminated();
                dismissLoadingDialog();
            }

            @Override public String getTag()
            {
                return "Car2Go cancel reservation call failed";
            }
        }));
    }

    public void showLoadingDialog(int descriptionResId)
    {
        // The reference is kept for dismissLoadingDialog.
        loadingDialog = FullScreenLoadingDialog.newInstance(descriptionResId);
        loadingDialog.show(getChildFragmentManager(), "full_screen_loading_dialog");
    }

    public void dismissLoadingDialog()
    {
        // A null field, for example after recreation, falls back to finding the dialog by its tag;
        // the field is cleared either way.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        } else {
            FullScreenLoadingDialog dialog = (FullScreenLoadingDialog) getChildFragmentManager().findFragmentByTag("full_screen_loading_dialog");

            if (dialog != null) {
                dialog.dismiss();
            }
        }

        loadingDialog = null;
    }

    private String getTrackingId()
    {
        String trackingId;
        // Same route priority as findBookingSegment: the departure of the first cached route, else
        // the journey's start name, else null.
        Route route = routeDao.findById(routeId);

        if (route != null) {
            trackingId = route.getDeparture();
        } else {
            Route firstMileRoute = routeDao.findById(routeFirstMileId);
            if (firstMileRoute != null) {
                trackingId = firstMileRoute.getDeparture();
            } else {
                Route lastMileRoute = routeDao.findById(routeLastMileId);
                if (lastMileRoute != null) {
                    trackingId = lastMileRoute.getDeparture();
                } else {
                    Journey journey = journeyDao.findById(journeyId);
                    trackingId = journey != null ? journey.getStartName() : null;
                }
            }
        }

        return trackingId;
    }

    private String getScreenName()
    {
        // Long-distance travel maps to "route detail long", and anything else, null included, to
        // "route detail short".
        return "long_distance".equals(travelType) ? "route detail long" : "route detail short";
    }

    private String getMileType()
    {
        // Reads the arguments, not the @State fields: a first-mile id gives "first", a last-mile
        // id "last", otherwise "main".
        return Strings.isNotEmpty(getArguments().getString("route_first_mile_id", null)) ?
                "first" : Strings.isNotEmpty(getArguments().getString("route_last_mile_id")) ? "last" : "main";
    }

    public static RouteDetailFragment newInstance(String directionId, String journeyId, boolean requestDetails, String travelType)
    {
        // Returns null instead of a fragment when any required value is empty, so callers must
        // check the result. Unlike the mile factories, requestDetails and travel_type come from
        // the caller here.
        if (Strings.isEmpty(directionId) || Strings.isEmpty(journeyId) || Strings.isEmpty(travelType)) {
            Timber.d("DirectionId = %s or journeyId = %s is NULL or travelType = %s is NULL", directionId, journeyId, travelType);
            return null;
        }

        Bundle bundle = new Bundle();
        bundle.putString("direction_id", directionId);
        bundle.putString("journey_id", journeyId);
        bundle.putBoolean("requestDetails", requestDetails);
        bundle.putString("travel_type", travelType);

        RouteDetailFragment fragment = new RouteDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RouteDetailFragment newFirstMileInstance(String directionId, String journeyId, String firstMileId)
    {
        // The mile factories always request details and set no travel_type, so these screens use
        // the short screen name and the header sheet.
        if (Strings.isEmpty(directionId) || Strings.isEmpty(journeyId) || Strings.isEmpty(firstMileId)) {
            Timber.d("DirectionId = %s or journeyId = %s or routeFirstMileId = %s is NULL", directionId, journeyId, firstMileId);
            return null;
        }

        Bundle bundle = new Bundle();
        bundle.putString("direction_id", directionId);
        bundle.putString("journey_id", journeyId);
        bundle.putString("route_first_mile_id", firstMileId);
        bundle.putBoolean("requestDetails", true);

        RouteDetailFragment fragment = new RouteDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RouteDetailFragment newLastMileInstance(String directionId, String journeyId, String lastMileId)
    {
        if (Strings.isEmpty(directionId) || Strings.isEmpty(journeyId) || Strings.isEmpty(lastMileId)) {
            Timber.d("DirectionId = %s or journeyId = %s or routeLastMileId = %s is NULL", directionId, journeyId, lastMileId);
            return null;
        }

        Bundle bundle = new Bundle();
        bundle.putString("direction_id", directionId);
        bundle.putString("journey_id", journeyId);
        bundle.putString("route_last_mile_id", lastMileId);
        bundle.putBoolean("requestDetails", true);

        RouteDetailFragment fragment = new RouteDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RouteDetailFragment newRouteInstance(String directionId, String routeId)
    {
        // Checks only for null, not emptiness. No journey_id is stored and requestDetails is
        // false, so the route is shown from cache without a detail request.
        if (directionId == null || routeId == null) {
            Timber.d("directionId = %s or routeId = %s", directionId, routeId);
            return null;
        }

        Bundle bundle = new Bundle();
        bundle.putString("direction_id", directionId);
        bundle.putBoolean("requestDetails", false);
        bundle.putString("routeId", routeId);

        RouteDetailFragment fragment = new RouteDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    void trackJourneyView(Journey journey)
    {
        if (journey != null) {
            String screen = getScreenName();
            ArrayList<String> modeLabels = journey.getRouteDescriptions();
            // Route descriptions are joined with underscores, e.g. ["A", "B"] gives "A_B"; an
            // empty list is sent as "-" with hasModes false.
            String tripType = TextUtils.join("_", modeLabels);
            analytics.screen(screen).hasModes(!modeLabels.isEmpty()).tripType(tripType.isEmpty() ? "-" : tripType)
                    .testGroup(testGroup.getGroup().name()).send();
        }
    }

    public void refreshJourney()
    {
        // Only re-sends the screen tracking; nothing is redrawn.
        Journey journey = journeyDao.findById(journeyId);
        trackJourneyView(journey);
    }

    @Override public void onDestroy()
    {
        super.onDestroy();
        // Closed after super.onDestroy, ending the Realm that every DAO here uses.
        realm.close();
    }

    void refreshView()
    {
        getTypedView().collapseIfExpanded();
    }

    private MvpMainActivity getMainActivity()
    {
        // The host activity must be an MvpMainActivity, or this cast throws.
        return (MvpMainActivity) getActivity();
    }

    public void onMapReady(GoogleMap map)
    {
        mapView.attach(map, this);
        // Emitting here can trigger the journey draw right away when data is already ready, before
        // the direction bounds below are applied.
        mapReadySubject.onNext(null);

        Direction direction = directionDao.findById(directionId);

        if (direction == null) {
            Timber.d("Failed to load direction %s", directionId);
        } else if (getTypedView() != null && getTypedView().isMapVisible() && direction.hasCoordinates()) {
            // The direction's start and end set the bounds only when the view exists, the map is
            // visible and the direction has coordinates.
            mapView.setBounds(direction.getStartLatitude(), direction.getStartLongitude(), direction.getEndLatitude(), direction.getEndLongitude());
            mapView.zoomToBounds();
        }
    }

    private Subscriber<Void> createJourneySubscriber()
    {
        return new Subscriber<Void>()
        {
            private void drawJourney(Void nothing)
            {
                // Refreshes the Realm and picks the leg from the arguments as fetchJourneyDetails
                // does, then draws it with the sheet's expanded state and zooms to it.
                RealmProvider.refreshRealm(realm);
                Journey journey = journeyDao.findById(journeyId);
                if (journey != null) {
                    if (Strings.isNotEmpty(getArguments().getString("route_first_mile_id", null))) {
                        mapView.setSegments(journey.getFirstRoute().getSegments2(), getTypedView().isExpanded());
                    } else if (Strings.isNotEmpty(getArguments().getString("route_last_mile_id", null))) {
                        mapView.setSegments(journey.getThirdRoute().getSegments2(), getTypedView().isExpanded());
                    } else {
                        mapView.setSegments(journey.getSecondRoute().getSegments2(), getTypedView().isExpanded());
                    }
                    mapView.zoomToBounds();
                }
                // Unsubscribing after the first emission, even when the journey is missing, means
                // the map is drawn at most once per fragment instance.
                unsubscribe();
            }

            // Completion and errors are ignored; only onNext is ever called on the two subjects
            // here.
            @Override public void onCompleted()
            {

            }

            @Override public void onError(Throwable e)
            {

            }

            @Override public void onNext(Void nothing)
            {
                drawJourney(nothing);
            }
        };
    }

}
