/*
 * Holds the state behind the monitor screen: the GPS, user-picked and map-centre locations, the
 * ids of the current nearby and wide station searches and of the selected station, and the radar
 * items with their reservation and membership. Changes are not returned to callers; they are
 * announced by posting an EventType through postEvent. Requests go through rxLovely and
 * rxLovelyUser, and their observers store the search ids they receive. The station lists are then
 * read from Realm through DAOs looked up by those ids, so openRealm must run before any method
 * that touches a DAO. Every request and both 60-second refresh timers are collected in one
 * CompositeSubscription, which clearSubscriptions empties.
 */
package at.mobility.ui.monitor.stations;

import android.content.Context;
import android.location.Location;

import at.mobility.core.MvpAndroidModel;
import at.mobility.data.api.model.AddressType;
import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.mobility.data.api.model.multimodal.RadarItemServiceJson;
import at.mobility.data.api.model.multimodal.RadarItemsJson;
import at.mobility.data.api.model.multimodal.ServiceTypeTaxiJson;
import at.mobility.data.api.model.routing.journey.BookableJson;
import at.mobility.data.model.Membership;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.LineDao;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.dao.StationSearchDao;
import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.SelectedSearchResultDao;
import at.mobility.data.realm.model.Station;
import at.mobility.data.realm.model.StationSearch;
import at.mobility.data.rx.RxLovely;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BaseObserver;
import at.mobility.ui.adapter.SearchResultAdapter;
import at.mobility.ui.monitor.MonitorFragment;
import at.mobility.ui.monitor.MvpMapPresenter;
import at.mobility.util.GeolocationUtil;
import at.mobility.util.Strings;

import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.schedulers.TimeInterval;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Typed by EventType, so every postEvent call in this class takes one of the constants of the
 * nested enum.
 */
public class MvpStationsModel extends MvpAndroidModel<MvpStationsModel.EventType> {

    //data
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Last fix passed to setGpsLocation. It is the final fallback in resolveLocation and
     * getUserOrGpsLocation.
     */
    @State Location gpsLocation;
    private RxLovely rxLovely;
    private RxLovelyUser rxLovelyUser;
    private KeyValueDao keyValueDao;

    /**
     * Location picked on the map or from search. While set, it wins over gpsLocation in every
     * location helper and stops GPS fixes from triggering fetches.
     */
    @State Location userSelectedLocation;
    /**
     * Display text for userSelectedLocation, taken from an address title or a reverse lookup. It
     * is reset to an empty string, not null, by clearUserSelection or by a failed lookup.
     */
    @State String userSelectedResolvedAddress;
    /**
     * Map centre stored by onMapMoved. Only resolveLocation with a true flag uses it, so
     * getCenterLocation prefers it and getUserOrGpsLocation ignores it.
     */
    @State Location userCenteredLocation;
    /**
     * Id of the Realm StationSearch that holds the latest nearby result; getNearbyStations reads
     * through it. It is nulled when a new location or address is chosen, so stale results are not
     * shown as current.
     */
    @State String stationSearchId;
    /**
     * Holds the station's name, not its external id: it is set from getName() and looked up with
     * findBy("name", ...).
     */
    @State String selectedStationId;
    /**
     * Id of the StationSearch from the latest wide fetch, set by the wide observer and read by
     * getWideStations.
     */
    @State String stationSearchWideId;
    @State String resolvedGpsLocationName;

    /**
     * Last radar data passed to setRadarItems. getRadarItems may add the selected blip to its blip
     * list.
     */
    private RadarItemsJson radarItems;
    private MonitorFragment stationsFragment;
    /**
     * Blip the user selected. updateReservation may swap it for a copy with the same id.
     */
    private RadarItemBlipJson selectedBlip;
    /**
     * Blip that carries a booking. setRadarItems and updateReservation set it; clearSelection and
     * updateReservation(null, ...) clear it.
     */
    private RadarItemBlipJson reservedBlip;
    private List<SearchResultAdapter.Address> searchResults;
    /**
     * Kept apart from the composite so cancelNearbyFetch can stop only the newest nearby fetch.
     */
    private Subscription nearbySubscription;
    /**
     * Held so that a restart can first remove the previous timer from the composite.
     */
    private Subscription stationAutoRefresh;
    private Subscription departuresAutoRefresh;
    private Subscription wideStationsSubscription;

    // DATABASE
    private StationSearchDao stationSearchDao;
    /**
     * These DAOs wrap the realm and are created only in openRealm. They stay null before that, and
     * the methods that use them, apart from the two station-list getters, do not check.
     */
    private StationDao stationDao;
    private LineDao lineDao;
    private SelectedSearchResultDao selectedSearchResultDao;

    /**
     * Starts in MODE_STATIONS. Only that mode lets fetchStationsNear request nearby stations and
     * lets onMapMoved request wide ones.
     */
    private MultimodalMode multimodalMode = MultimodalMode.MODE_STATIONS;
    /**
     * True after the last call to setMembership passed a non-null membership, even when the stored
     * object was not replaced.
     */
    private boolean membershipActive;

    private Membership membership;

    /**
     * Only stores the collaborators. Realm access and the DAOs come later, in openRealm.
     */
    public MvpStationsModel(Context context, RealmProvider realmProvider, RxLovely rxLovely, RxLovelyUser rxLovelyUser, KeyValueDao keyValueDao) {
        super(context, realmProvider);
        this.rxLovely = rxLovely;
        this.rxLovelyUser = rxLovelyUser;
        this.keyValueDao = keyValueDao;
    }

    Line findLine(String id) {
        return lineDao.findById(id);
    }

    /**
     * MULTI_MODAL_MODE_CHANGED is posted only on a real change, so setting the same mode twice is
     * silent.
     */
    public void setMultimodalMode(MultimodalMode mode) {
        if (this.multimodalMode != mode) {
            this.multimodalMode = mode;
            postEvent(EventType.MULTI_MODAL_MODE_CHANGED);
        }
    }

    /**
     * Scans the new blips for one whose bookable has a booking. When several have one, the last in
     * list order becomes reservedBlip. When none has one, or the input is null, reservedBlip keeps
     * its old value.
     */
    public void setRadarItems(RadarItemsJson radarItemsJson) {
        radarItems = radarItemsJson;

        if (radarItems != null) {
            for (RadarItemBlipJson i : radarItems.mBlips) {
                if (i.mBookable != null && i.mBookable.booking != null) {
                    reservedBlip = i;
                }
            }
        }

        postEvent(EventType.MULTI_MODAL_DATA_CHANGED);
    }

    /**
     * Clears stationSearchId first, so getNearbyStations returns null until the new search id
     * arrives. The location must be non-null, because its coordinates feed the reverse address
     * lookup. That lookup later posts USER_SELECTED_LOCATION_CHANGED_VIA_MAP_RESOLVED, after the
     * VIA_MAP event posted here.
     */
    public void setUserSelectedLocation(Location location) {
        userSelectedLocation = location;
        stationSearchId = null;
        updateUserLocation(userSelectedLocation);
        postEvent(EventType.USER_SELECTED_LOCATION_CHANGED_VIA_MAP);
        fetchAddressForLatLon(userSelectedLocation.getLatitude(), userSelectedLocation.getLongitude());
    }

    public Location getUserSelectedLocation() {
        return userSelectedLocation;
    }

    public void setUserCenteredLocation(Location location) {
        userCenteredLocation = location;
    }

    /**
     * loadStation and findStation both look up by external id, while the selection and favorite
     * methods look stations up by name.
     */
    public Station loadStation(String id) {
        return stationDao.findByExternalId(id);
    }

    Station findStation(String id) {
        return stationDao.findByExternalId(id);
    }

    /**
     * deselectStation and the show/hide helpers tolerate a null fragment. clearUserSelection calls
     * it directly, so it must be set before that runs.
     */
    public void setStationsFragment(MonitorFragment f) {
        stationsFragment = f;
    }

    public void onLocationPermissionDenied() {
        postEvent(EventType.LOCATION_PERMISSION_DENIED);
    }

    public void onLocationPermissionGranted() {
        postEvent(EventType.LOCATION_PERMISSION_GRANTED);
    }

    public RadarItemsJson getRadarItems() {

        // keep the selected blip in the list even if it is missing from the latest data
        if (selectedBlip != null && radarItems != null && radarItems.findBlip(selectedBlip.mId) == null) {
            // Adding changes the stored list itself, so the blip stays in radarItems on later
            // calls until setRadarItems replaces the data.
            radarItems.mBlips.add(selectedBlip);
        }
        return radarItems;
    }

    public boolean hasRadarServices() {
        return radarItems != null && radarItems.mServices != null && radarItems.mServices.size() > 0;
    }

    /**
     * Returns the phone number of the first taxi service, in list order, that has a non-empty
     * number. Returns null when there are no services or no such number.
     */
    public String getTaxiPhone() {
        String result = null;
        if (hasRadarServices()) {
            for (RadarItemServiceJson i : getRadarItems().mServices) {
                if (i.mData instanceof ServiceTypeTaxiJson) {
                    ServiceTypeTaxiJson taxi = (ServiceTypeTaxiJson) i.mData;
                    if (Strings.isNotEmpty(taxi.mPhone)) {
                        result = taxi.mPhone;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the first blip with a booking. setRadarItems keeps the last one, so with several
     * booked blips this result and reservedBlip can differ.
     */
    public RadarItemBlipJson getBookableBlip() {
        if (radarItems != null && radarItems.mBlips != null) {
            for (RadarItemBlipJson i : radarItems.mBlips) {
                if (i.mBookable != null && i.mBookable.booking != null) {
                    return i;
                }
            }
        }
        return null;
    }

    public BookingJson getBooking() {
        RadarItemBlipJson j = getBookableBlip();
        if (j != null && j.mBookable != null) {
            return j.mBookable.booking;
        } else {
            return null;
        }
    }

    public MultimodalMode getMultimodalMode() {
        return multimodalMode;
    }

    /**
     * The flag is persisted in keyValueDao, so it outlives this model; toggleDepartureTime flips
     * it.
     */
    boolean isDepartureTimeEnabled() {
        return keyValueDao.isTimeToggled();
    }

    @Override
    public void openRealm() {
        // The DAOs wrap the inherited realm, so they are built only after the parent call.
        super.openRealm();
        stationSearchDao = new StationSearchDao(realm);
        stationDao = new StationDao(realm);
        lineDao = new LineDao(realm);
        selectedSearchResultDao = new SelectedSearchResultDao(realm);
    }

    public void deselectMultimodalItem() {
        selectedBlip = null;
        postEvent(EventType.MULTI_MODAL_ITEM_DESELECTED);
    }

    /**
     * The id is cleared and the fragment returned to its list in every case. STATION_DESELECTED is
     * posted only when the station was found and unhidden in Realm.
     */
    public void deselectStation() {

        boolean isStationAvailable = deselectStationInDb();
        selectedStationId = null;

        if (stationsFragment == null) {
            Timber.d("stationsFragment is null");
        } else {
            stationsFragment.returnToStationList();

        }

        if (isStationAvailable) {
            postEvent(EventType.STATION_DESELECTED);
        }
    }

    /**
     * Returns true only when a station named selectedStationId exists and its hidden flag was
     * committed as false. A missing station or a thrown exception gives false.
     */
    private boolean deselectStationInDb() {
        try {
            Station selectedStation = stationDao.findBy("name", selectedStationId);

            if (selectedStation != null) {
                realm.beginTransaction();
                selectedStation.setHidden(false);
                realm.commitTransaction();
                return true;
            } else {
                Timber.d("selectedStation is not available");
            }

        } catch (Exception e) {
            // Rolls back the open write so that realm is not left inside a transaction after a
            // failure.
            realm.cancelTransaction();
            Timber.d("Failed to deselect station");
        }
        return false;
    }

    public String getUserSelectedResolvedAddress() {
        return userSelectedResolvedAddress;
    }

    /**
     * True whenever any location is known, because getCenterLocation falls back from the map
     * centre to userSelectedLocation and then to gpsLocation.
     */
    public boolean hasUserCenteredLocation() {
        return getCenterLocation() != null;
    }

    /**
     * Each call queries Realm by name through getSelectedStation.
     */
    public boolean hasSelectedStation() {
        return getSelectedStation() != null;
    }

    public boolean hasUserSelectedLocation() {
        return userSelectedLocation != null;
    }

    /**
     * A new fix fetches stations and restarts the station timer only when no user location
     * overrides it and the mode is MODE_STATIONS. GPS_LOCATION_CHANGED is posted in every case.
     */
    public void setGpsLocation(Location location) {
        gpsLocation = location;
        if (userSelectedLocation == null && getMultimodalMode() == MultimodalMode.MODE_STATIONS) {
            refreshData(false);
        }
        postEvent(EventType.GPS_LOCATION_CHANGED);
    }

    public void cancelNearbyFetch() {
        // Stops only the newest nearby fetch. The station timer keeps running and will start new
        // fetches.
        if (nearbySubscription != null && !nearbySubscription.isUnsubscribed()) {
            nearbySubscription.unsubscribe();
        }
    }

    public void cancelDeparturesRefresh() {
        // In RxJava's CompositeSubscription, remove also unsubscribes, so no departure ticks
        // arrive until startDeparturesRefresh runs again.
        subscriptions.remove(departuresAutoRefresh);
    }

    public void onMapCollapsed() {
        postEvent(EventType.MAP_COLLAPSED);
    }

    public void onMapExpanded() {
        postEvent(EventType.MAP_EXPANDED);
    }

    public void clearSubscriptions() {
        // clear unsubscribes every collected request and both timers, and the composite stays
        // usable for later adds.
        subscriptions.clear();
    }

    //**
    // FAVORITES
    //**

    void toggleStationFavorite(String stationId) {
        // toggle station as favorite
        final Station station = stationDao.findBy("name", stationId);
        if (station == null) {
            Timber.d("station is null");
            return;
        }
        // The state is read before the toggle, so the server call follows the new state. A former
        // favorite is removed on the server; otherwise the station is saved as a favorite.
        final boolean stationIsFavorite = station.isFavorite();

        try {
            realm.beginTransaction();
            StationDao.toggleFavorite(station);
            realm.commitTransaction();
        } catch (Throwable t) {
            realm.cancelTransaction();
        }
        postEvent(EventType.STATION_FAVORITE_CHANGED);
        // (un-)register favored or unfavored station to server
        if (stationIsFavorite) {
            // The observer gets the same id string, and its onError flips the favorite flag of the
            // station it finds.
            subscriptions.add(rxLovelyUser.removeFavoriteStation(station.getRegion(), createFavoriteStationObserver(stationId)));
        } else {
            subscriptions.add(rxLovelyUser.saveFavoriteStation(station, createFavoriteStationObserver(stationId)));
        }
    }

    /**
     * line.isEnabled() serves as the line's favorite flag. Making a line a favorite also marks its
     * station as a favorite and touches the station's last-used time in the same transaction.
     * Removing a line leaves the station unchanged. LINE_FAVORITE_CHANGED is posted before the
     * write starts.
     */
    void toggleLineFavorite(String stationId, String lineId) {

        final Station station = stationDao.findBy("name", stationId);
        final Line line = lineDao.findById(lineId);

        if (station == null || line == null) {
            Timber.d("station or line is null");
            return;
        }

        postEvent(EventType.LINE_FAVORITE_CHANGED);
        try {
            realm.beginTransaction();
            // toggle line as favorite
            if (line.isEnabled()) {
                LineDao.setFavorite(false, line);
                subscriptions.add(rxLovelyUser.removeFavoriteLine(line.getDescription(), createFavoriteLineObserver(lineId)));
            } else {
                LineDao.setFavorite(true, line);
                subscriptions.add(rxLovelyUser.saveFavoriteLine(line.getDisplayName(), createFavoriteLineObserver(lineId)));
                // If line is set favorite, also set station as favorite
                station.setFavorite(true);
                stationDao.touchLastUsed(stationId);
                postEvent(EventType.STATION_FAVORITE_CHANGED);
                subscriptions.add(rxLovelyUser.saveFavoriteStation(station, createFavoriteStationObserver(stationId)));
            }
            realm.commitTransaction();
        } catch (Throwable t) {
            realm.cancelTransaction();
        }
    }

    public boolean isMembershipActive() {
        return membershipActive;
    }

    /**
     * Needs a selected blip, an active membership and a bookable part. A booking itself is not
     * required.
     */
    public boolean isBlipBookable() {
        return getSelectedBlip() != null && isMembershipActive() && getSelectedBlip().mBookable != null;
    }

    public boolean hasBooking() {
        // Adds to isBlipBookable the need for an existing booking on the selected blip.
        return getSelectedBlip() != null && isBlipBookable() && getSelectedBlip().mBookable.booking != null;
    }

    public RadarItemBlipJson getReservedBlip() {
        return reservedBlip;
    }

    public Membership getMembership() {
        return membership;
    }

    public void setBlipsVisible(boolean flag) {
        postEvent(flag ? EventType.MULTI_MODAL_BLIPS_VISIBLE_YES : EventType.MULTI_MODAL_BLIPS_VISIBLE_NO);
    }

    /**
     * Events fire only when the held membership changes: a first membership, a membership with a
     * different number, or removal of a held one. Example: with A held, passing A again posts
     * nothing and keeps the old object. Passing B clears the reservation through
     * updateReservation(null, null) and then posts CAR2GO_MEMBERSHIP_CHANGED.
     */
    public void setMembership(Membership membership) {

        if (membership != null) {
            membershipActive = true;
            if (this.membership != null && !this.membership.getNumber().equals(membership.getNumber())) {
                this.membership = membership;
                updateReservation(null, null);
                postEvent(EventType.CAR2GO_MEMBERSHIP_CHANGED);
            } else if (this.membership == null) {
                this.membership = membership;
                postEvent(EventType.CAR2GO_MEMBERSHIP_CHANGED);
            }
        } else {
            this.membershipActive = false;
            if (this.membership != null) {
                this.membership = null;
                updateReservation(null, null);
                postEvent(EventType.CAR2GO_MEMBERSHIP_CHANGED);
            }
        }
    }

    void toggleDepartureTime() {
        boolean enabled = isDepartureTimeEnabled();
        keyValueDao.setTimeToggle(!enabled);
        postEvent(EventType.DEPARTURE_TIME_TOGGLED);
    }

    /**
     * Returns null before openRealm runs or when no StationSearch matches stationSearchId.
     */
    public List<Station> getNearbyStations() {
        if (stationSearchDao != null) {
            StationSearch search = stationSearchDao.findById(stationSearchId);
            if (search != null) {
                return search.getResults();
            }
        }
        return null;
    }

    public List<Station> getWideStations() {
        if (stationSearchDao != null) {
            StationSearch search = stationSearchDao.findById(stationSearchWideId);
            if (search != null) {
                return search.getResults();
            }
        }
        return null;
    }

    /**
     * Merges wide results first, then adds nearby ones not already present, using Station.equals.
     * Example: wide [A, B] and nearby [B, C] give [A, B, C]. When only one list exists, that
     * getter's list is returned as is. When neither exists, the result is null.
     */
    public List<Station> getAllStations() {
        List<Station> result = new ArrayList<>();

        if (getWideStations() != null && getNearbyStations() != null) {

            result.addAll(getWideStations());

            for (Station s : getNearbyStations()) {
                if (!result.contains(s)) {
                    result.add(s);
                }
            }
        } else {
            if (getWideStations() != null) {
                result = getWideStations();
            } else {
                if (getNearbyStations() != null) {
                    result = getNearbyStations();
                } else {
                    result = null;
                }
            }
        }
        return result;
    }

    public List<SearchResultAdapter.Address> getFavoriteAddresses() {
        // A false flag ignores the map centre. Favorites are sorted by distance when a
        // user-selected or GPS location exists, and by last use otherwise.
        boolean hasCenterLocation = resolveLocation(false) != null;
        List<Station> stations = hasCenterLocation ? StationDao.getFavoritesSortedByDistance(realm) : StationDao.getFavoritesSortedByLastUsed(realm);

        List<SearchResultAdapter.Address> favoriteStations = new ArrayList<>();

        for (Station stationAvailable : stations) {
            SearchResultAdapter.Address address = new SearchResultAdapter.Address();
            address.name = stationAvailable.getName();
            Coordinate stationCoordinate = stationAvailable.getCoordinate();

            // A station without a coordinate still becomes an entry, just without a coordinate
            // set.
            if (stationCoordinate == null) {
                Timber.d("stationCoordinate is null");
            } else {
                address.setCoordinate(stationCoordinate.getLatitude2(), stationCoordinate.getLongitude2());
            }

            address.distance = stationAvailable.getDistance();
            address.title = stationAvailable.getShortName();
            address.type = AddressType.FAVORITE;
            favoriteStations.add(address);
        }
        return favoriteStations;
    }

    public List<SearchResultAdapter.Address> getSearchResults() {
        return searchResults;
    }

    /**
     * The flag reaches resolveLocation. When true, the map centre may count as a known location
     * for the initial check and on every timer tick.
     */
    void refreshData(boolean refreshUserSelectedLocation) {
        // Fetch location data and stations and activate autoRefresh
        fetchNearbyStations(refreshUserSelectedLocation);
        startStationAutoRefresh(refreshUserSelectedLocation);
    }

    /**
     * Fetches right away at the given location. Later timer ticks go through
     * fetchNearbyStations(true), which uses the stored user or GPS location, not this argument.
     */
    public void updateUserLocation(Location location) {
        fetchStationsNear(location);
        startStationAutoRefresh(true);
    }

    void startDeparturesRefresh() {
        // Fetches once now, because the timer's first tick comes only after 60 seconds.
        fetchDepartures();
        startDeparturesAutoRefresh();
    }

    /**
     * If the fragment reports that GPS updates could not be started, a nearby fetch runs at once
     * with the GPS location. Otherwise no fetch is started here.
     */
    public void clearUserSelection() {
        userSelectedLocation = null;
        userCenteredLocation = null;
        userSelectedResolvedAddress = "";

        boolean gpsAutoUpdatesEnabled = stationsFragment.startLocationUpdates(true);
        if (!gpsAutoUpdatesEnabled) {
            fetchNearbyStations(false);
        }
        postEvent(EventType.USER_SELECTED_LOCATION_CHANGED);
    }

    /**
     * A null address is ignored. In MODE_STATIONS, an address with a coordinate for which
     * isStationOrFavorite(true) holds only clears stationSearchId. In MODE_OTHER, any address with
     * a coordinate becomes the user location. An address without a coordinate is first resolved by
     * name through fetchAddressLocation.
     */
    public void selectAddress(SearchResultAdapter.Address address) {
        if (address != null) {
            stationSearchId = null;

            // address already has GPS -> use geolocation
            if (address.hasCoordinate()) {
                if (!address.isStationOrFavorite(true) || getMultimodalMode() == MultimodalMode.MODE_OTHER) {
                    userSelectedLocation = address.toLocation();
                    userSelectedResolvedAddress = address.title;
                    postEvent(EventType.USER_SELECTED_LOCATION_CHANGED);
                    refreshData(true);
                }
            } else {
                fetchAddressLocation(address);
            }
        }
    }

    void showStationsView() {
        if (stationsFragment != null) {
            stationsFragment.requestLocationPermission(true);

        }
    }

    void hideStationsView() {
        if (stationsFragment != null) {
            stationsFragment.openWirelessSettings();
        }
    }

    //**
    // REST BACKEND CALLS
    //**
    private void fetchNearbyStations(boolean refreshUserSelectedLocation) {
        // The check and the request can use different locations. The check may accept the map
        // centre when the flag is true, while the request always uses the user-selected location
        // or, failing that, the GPS location.
        Location location = resolveLocation(refreshUserSelectedLocation);

        if (location == null) {
            Timber.w("Neither mapCenterLocation nor gpsLocation nor userSelectedLocation is set");
            // With no location at all, only the failure event is posted and no request is made.
            postEvent(EventType.FETCH_NEARBY_STATIONS_FAILED);
        } else {
            final Location locationFinal = getUserOrGpsLocation();
            fetchStationsNear(locationFinal);
        }
    }

    private void fetchStationsNear(Location location) {

        if (multimodalMode == MultimodalMode.MODE_STATIONS) {
            // Nearby results and their departures arrive through separate observers. A new fetch
            // replaces nearbySubscription but does not cancel the earlier one.
            nearbySubscription = rxLovely.fetchNearbyDepartures(location, createNearbyObserver(), createDeparturesObserver(), 5);
            if (nearbySubscription != null) {
                subscriptions.add(nearbySubscription);
            }
        }
    }

    /**
     * Runs in any mode when called directly; only onMapMoved limits it to MODE_STATIONS.
     */
    public void fetchWideStations(Location location) {
        wideStationsSubscription = rxLovely.fetchStationsWithoutDepartures(location, createWideObserver());
        if (wideStationsSubscription != null) {
            subscriptions.add(wideStationsSubscription);
        }
    }

    public String getResolvedGpsLocationName() {
        return resolvedGpsLocationName;
    }

    private void startStationAutoRefresh(final boolean refreshUserSelectedLocation) {
        Timber.d("(re)start auto refresh");

        // Removing the old timer also unsubscribes it, so at most one station timer runs at a
        // time.
        subscriptions.remove(stationAutoRefresh);

        // interval emits its first tick 60 seconds after subscribing, not at once, which is why
        // callers fetch first. Ticks are timed on the computation scheduler and handled on the
        // main thread. Errors are dropped.
        stationAutoRefresh = Observable.interval(60L, TimeUnit.SECONDS).timeInterval().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TimeInterval<Long>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(TimeInterval<Long> timeIntervalInteger) {
                refreshTick(timeIntervalInteger);
            }

            public void refreshTick(TimeInterval<Long> time) {
                Timber.d("execute auto refresh");
                fetchNearbyStations(refreshUserSelectedLocation);
            }
        });
        subscriptions.add(stationAutoRefresh);
    }

    private void startDeparturesAutoRefresh() {
        Timber.d("(re)start auto refresh");

        // Same pattern as the station timer, but a failure is logged and ends the timer.
        subscriptions.remove(departuresAutoRefresh);

        departuresAutoRefresh = Observable.interval(60L, TimeUnit.SECONDS).timeInterval().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TimeInterval<Long>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Auto refresh failed");
            }

            @Override
            public void onNext(TimeInterval<Long> timeIntervalInteger) {
                refreshTick(timeIntervalInteger);
            }

            public void refreshTick(TimeInterval<Long> time) {
                Timber.d("execute auto refresh");
                fetchDepartures();
            }
        });
        subscriptions.add(departuresAutoRefresh);
    }

    //**
    // LOCATION HELPER
    //**

    public Location getCenterLocation() {
        // Prefers the map centre, then the user-selected location, then the GPS location.
        return resolveLocation(true);
    }

    /**
     * source of truth for current location
     */
    public Location resolveLocation(boolean refreshUserSelectedLocation) {
        // Priority: the map centre (only when the flag is true), then userSelectedLocation, then
        // gpsLocation; null when none is set. Example: with centre C and GPS G set, a false flag
        // gives G and a true flag gives C.
        return (refreshUserSelectedLocation && userCenteredLocation != null) ? userCenteredLocation : (userSelectedLocation != null) ? userSelectedLocation : gpsLocation;
    }

    public Location getGpsLocation() {
        return gpsLocation;
    }

    public Location getUserOrGpsLocation() {
        // Never considers the map centre, unlike resolveLocation(true).
        return userSelectedLocation != null ? userSelectedLocation : gpsLocation;
    }

    public Location getLocationOrDefault() {
        Location location = resolveLocation(false);
        if (location == null) {
            // Falls back to a fixed coordinate, so callers always get a non-null location. The map
            // centre is not considered here.
            location = GeolocationUtil.createLocation("temp", 47.0667, 15.4333);
        }
        return location;
    }

    public boolean hasSelectedBlip() {
        return selectedBlip != null;
    }

    public RadarItemBlipJson getSelectedBlip() {
        return selectedBlip;
    }

    /**
     * Returns null when no blip is selected. Any mType other than the five strings listed throws
     * IllegalStateException instead of returning null.
     */
    public MultimodalType getMultimodalType() {
        MultimodalType result = null;
        if (getSelectedBlip() != null) {
            switch (getSelectedBlip().mType) {
                case "citybike":
                    result = MultimodalType.CITY_BIKE;
                    break;
                case "car2go":
                    result = MultimodalType.CAR2GO;
                    break;
                case "car2go-parking":
                    result = MultimodalType.CAR2GO_PARKING;
                    break;
                case "city":
                    result = MultimodalType.CITY;
                    break;
                case "cluster":
                    result = MultimodalType.CLUSTER;
                    break;
                default:
                    throw new IllegalStateException("Unknown Blip Type");
            }
        }
        return result;
    }

    public Station getSelectedStation() {
        Station selectedStation = null;

        // A null or empty id skips the query. Otherwise the station is looked up by name on each
        // call, so the result reflects the current Realm contents.
        if (Strings.isNotEmpty(selectedStationId)) {
            selectedStation = stationDao.findBy("name", selectedStationId);

            if (selectedStation == null) {
                Timber.d("selectedStation is null");
            }
        }
        return selectedStation;
    }

    public void onMapMoved(Location lastLocation) {
        // The centre is stored for resolveLocation(true). In MODE_STATIONS the move also triggers
        // a wide-station fetch around it.
        userCenteredLocation = lastLocation;

        if (getMultimodalMode() == MultimodalMode.MODE_STATIONS) {
            fetchWideStations(lastLocation);
        }
        postEvent(EventType.MAP_MOVE_ENDED);
    }

    public void onMapMoveStarted() {
        postEvent(EventType.MAP_MOVE_STARTED);
    }

    public void selectBlip(RadarItemBlipJson blip) {
        selectBlipWithFocus(blip, false);
    }

    /**
     * SELECTED is always posted before FOCUSED, and a null blip still posts SELECTED.
     */
    public void selectBlipWithFocus(RadarItemBlipJson blip, boolean focus) {
        selectedBlip = blip;
        postEvent(EventType.MULTI_MODAL_ITEM_SELECTED);
        if (focus) {
            postEvent(EventType.MULTI_MODAL_ITEM_FOCUSED);
        }
    }

    /**
     * With a null blip, the selection and the reservation are cleared, and their deselect and
     * cancel events are posted only if they were set. Otherwise reservedBlip becomes a copy of the
     * blip whose bookable carries the given booking, so a non-null blip needs a non-null
     * mBookable. RESERVED_BLIP_CHANGED is posted in both cases.
     */
    public void updateReservation(RadarItemBlipJson blip, BookingJson booking) {

        if (blip == null) {
            if (selectedBlip != null) {
                deselectMultimodalItem();
            }

            if (reservedBlip != null) {
                reservedBlip = null;
                postEvent(EventType.CAR2GO_RESERVATION_CANCELED);
            }
        } else {
            reservedBlip = new RadarItemBlipJson(
                    blip.mCoordinate,
                    blip.mId,
                    blip.mData,
                    blip.mType,
                    blip.mName,
                    new BookableJson(
                            booking,
                            blip.mBookable.getBookableCar2GoDataJson(),
                            blip.mBookable.from,
                            blip.mBookable.membershipRequired,
                            blip.mBookable.routeId,
                            blip.mBookable.status,
                            blip.mBookable.to,
                            blip.mBookable.provider)
            );

            // When the selected blip has the reserved id, it is replaced by the copy, so both
            // fields refer to the same object carrying the booking.
            if (selectedBlip != null && selectedBlip.mId.equals(reservedBlip.mId)) {
                selectedBlip = reservedBlip;
            }
        }
        postEvent(EventType.RESERVED_BLIP_CHANGED);
    }

    public void selectStation(Station station, boolean selectedFromSearch) {

        // Proceeds only when nothing is selected or the previous station could be unhidden. If the
        // previous station is gone from Realm, the new selection is refused and no event is
        // posted.
        if (selectedStationId == null || deselectStationInDb()) {
            selectedStationId = station.getName();
            try {
                realm.beginTransaction();
                // Marks the chosen station hidden, the counterpart of deselectStationInDb setting
                // it back to false.
                station.setHidden(true);
                realm.commitTransaction();
            } catch (Exception e) {
                realm.cancelTransaction();
                Timber.d("Failed to store station is selected");
            }
            postEvent(selectedFromSearch ? EventType.STATION_SELECTED_VIA_SEARCH : EventType.STATION_SELECTED);
        }
    }

    @Override
    public void showError(int resourceMessageId) {
        super.showError(resourceMessageId);
        // The parent handles the message first; the event then lets listeners react to the error.
        postEvent(EventType.ERROR_OCCURRED);
    }

    //**
    // PRIVATE METHODS
    //**
    private void fetchDepartures() {
        Timber.i("fetching departures");

        // Needs a selected station that exists in Realm; otherwise the method returns without
        // making a request.
        if (Strings.anyEmpty(selectedStationId)) {
            Timber.d("Fetching departures without station seems illogical");
            return;
        }

        Station station = stationDao.findBy("name", selectedStationId);

        if (station == null) {
            Timber.d("selectedStation is null");
            return;
        }

        // onNext only posts DEPARTURES_CHANGED. The returned id is not stored, and listeners read
        // departures elsewhere.
        Subscription subscription = rxLovely.fetchDepartures(station.getName(), new BaseObserver<String>(null) {

            @Override
            public void onNext(String searchId) {
                super.onNext(searchId);
                onDeparturesLoaded(searchId);
            }

            public void onDeparturesLoaded(String searchId) {
                Timber.i("refresh departures - successful");
                postEvent(EventType.DEPARTURES_CHANGED);
            }

            @Override
            public String getTag() {
                return "Station detail refresh failed";
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * onNext records only non-empty ids. onCompleted posts NEARBY_STATIONS_CHANGED only if the
     * current id resolves to a stored search, so an empty id leaves the previous id and its
     * results in place.
     */
    private Observer<String> createNearbyObserver() {
        return new BaseObserver<String>(this) {

            @Override
            public void onNext(String searchId) {
                super.onNext(searchId);
                onSearchId(searchId);
            }

            public void onSearchId(String searchId) {
                if (Strings.isNotEmpty(searchId)) {
                    stationSearchId = searchId;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (getNearbyStations() == null) {
                    Timber.w("'Nearby stations' call completed, but have no result");
                } else {
                    postEvent(EventType.NEARBY_STATIONS_CHANGED);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                postEvent(EventType.FETCH_NEARBY_STATIONS_FAILED);
            }

            @Override
            public String getTag() {
                return "Fetching stations failed";
            }
        };
    }

    /**
     * Mirrors the nearby observer but writes stationSearchWideId and posts the wide-station events
     * instead.
     */
    private Observer<String> createWideObserver() {
        return new BaseObserver<String>(this) {

            @Override
            public void onNext(String searchId) {
                super.onNext(searchId);
                onWideSearchId(searchId);
            }

            public void onWideSearchId(String searchId) {
                if (Strings.isNotEmpty(searchId)) {
                    stationSearchWideId = searchId;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (getWideStations() == null) {
                    Timber.w("'Wide stations' call completed, but have no results");
                } else {
                    postEvent(EventType.WIDE_STATIONS_CHANGED);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                postEvent(EventType.FETCH_WIDE_STATION_FAILED);
            }

            @Override
            public String getTag() {
                return "Fetching wide stations failed";
            }
        };
    }

    /**
     * Used for the departures that come with a nearby fetch; every id it receives posts
     * DEPARTURES_CHANGED.
     */
    private Observer<String> createDeparturesObserver() {
        return new BaseObserver<String>(this) {
            @Override
            public void onNext(String searchId) {
                super.onNext(searchId);
                onDeparturesLoaded(searchId);
            }

            public void onDeparturesLoaded(String searchId) {
                postEvent(EventType.DEPARTURES_CHANGED);
            }

            @Override
            public String getTag() {
                return "Fetching departures failed";
            }
        };
    }

    /**
     * On error it flips the favorite flag of the station found by external id and posts
     * STATION_FAVORITE_CHANGED, even when no station was found.
     */
    private Observer<String> createFavoriteStationObserver(final String stationId) {
        return new BaseObserver<String>(this) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Something went wrong - resetting favorite state
                Station station = stationDao.findByExternalId(stationId);
                if (station == null) {
                    Timber.d("station is null");
                } else {
                    try {
                        realm.beginTransaction();
                        station.setFavorite(!station.isFavorite());
                        realm.commitTransaction();
                    } catch (Throwable t) {
                        realm.cancelTransaction();
                    }
                }
                postEvent(EventType.STATION_FAVORITE_CHANGED);
            }

            @Override
            public String getTag() {
                return "Toggle favorite station failed";
            }
        };
    }

    /**
     * On error it flips isEnabled back on the line. Unlike the station observer, it posts no
     * event.
     */
    private Observer<String> createFavoriteLineObserver(final String lineId) {
        return new BaseObserver<String>(this) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Something went wrong - resetting favorite state
                Line line = lineDao.findById(lineId);
                if (line == null) {
                    Timber.d("line is null");
                } else {
                    try {
                        realm.beginTransaction();
                        line.setEnabled(!line.isEnabled());
                        realm.commitTransaction();
                    } catch (Throwable t) {
                        realm.cancelTransaction();
                    }
                }
            }

            @Override
            public String getTag() {
                return "Toggle favorite line failed";
            }
        };
    }

    /**
     * On success it sets the user location and address title and writes the coordinate back into
     * the passed address. It then sets the zoom on the shared map presenter and refreshes with the
     * map centre allowed.
     */
    private void fetchAddressLocation(final SearchResultAdapter.Address address) {
        Subscription subscription = rxLovely.fetchStationLocation(address.name, new BaseObserver<Location>(this) {

            @Override
            public void onNext(Location location) {
                super.onNext(location);
                onLocationFetched(location);
            }

            public void onLocationFetched(Location location) {
                userSelectedLocation = location;
                userSelectedResolvedAddress = address.title;
                address.setCoordinate(userSelectedLocation.getLatitude(), userSelectedLocation.getLongitude());
                postEvent(EventType.USER_SELECTED_LOCATION_CHANGED);

                MonitorFragment.getMvpMapPresenter().setZoom(MvpMapPresenter.ZOOM.ZoomDefaultMoveToLastLocation);

                refreshData(true);
            }

            @Override
            public String getTag() {
                return "Location cannot be fetched for " + address.name;
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * The resolved name replaces userSelectedResolvedAddress. On error the address becomes an
     * empty string and no event is posted.
     */
    private void fetchAddressForLatLon(final double lat, final double lon) {
        Subscription subscription = rxLovely.fetchNearbyAddressName(lat, lon, new BaseObserver<String>(this) {

            @Override
            public void onNext(String address) {
                super.onNext(address);
                onAddressResolved(address);
            }

            public void onAddressResolved(String address) {
                userSelectedResolvedAddress = address;
                postEvent(EventType.USER_SELECTED_LOCATION_CHANGED_VIA_MAP_RESOLVED);
            }

            @Override
            public void onError(Throwable e) {
                userSelectedResolvedAddress = "";
            }

            @Override
            public String getTag() {
                return "Address cannot be fetched for lat " + lat + ", lon " + lon;
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Clears both blips silently; unlike deselectMultimodalItem and updateReservation, this method
     * posts no event.
     */
    public void clearSelection() {
        selectedBlip = null;
        reservedBlip = null;
    }

    /**
     * Several constants are posted from more than one path. For example,
     * USER_SELECTED_LOCATION_CHANGED comes from clearUserSelection, selectAddress and
     * fetchAddressLocation.
     */
    public enum EventType {
        MONITOR_VIEW_STARTUP,
        MAP_MOVE_STARTED,
        MAP_MOVE_ENDED,
        GPS_LOCATION_CHANGED,
        NEARBY_STATIONS_CHANGED,
        DEPARTURES_CHANGED,
        STATION_SELECTED,
        STATION_SELECTED_VIA_SEARCH,
        STATION_DESELECTED,
        STATION_FAVORITE_CHANGED,
        LINE_FAVORITE_CHANGED,
        MAP_EXPANDED,
        MAP_COLLAPSED,
        FETCH_NEARBY_STATIONS_FAILED,
        DEPARTURE_TIME_TOGGLED,
        USER_SELECTED_LOCATION_CHANGED,
        USER_SELECTED_LOCATION_CHANGED_VIA_MAP,
        USER_SELECTED_LOCATION_CHANGED_VIA_MAP_RESOLVED,
        FETCH_FAVORITE_STATIONS_COMPLETED,
        SEARCH_RESULT_CHANGED,
        LOCATION_PERMISSION_DENIED,
        LOCATION_PERMISSION_GRANTED,
        WIDE_STATIONS_CHANGED,
        FETCH_WIDE_STATION_FAILED,
        RESOLVED_GPS_LOCATION_NAMED_CHANGED,
        ERROR_OCCURRED,
        MULTI_MODAL_MODE_CHANGED,
        MULTI_MODAL_DATA_CHANGED,
        MULTI_MODAL_ITEM_SELECTED,
        MULTI_MODAL_ITEM_DESELECTED,
        MULTI_MODAL_ITEM_FOCUSED,
        MULTI_MODAL_BLIPS_VISIBLE_NO, MULTI_MODAL_BLIPS_VISIBLE_YES,
        CAR2GO_MEMBERSHIP_CHANGED,
        RESERVED_BLIP_CHANGED,
        CAR2GO_RESERVATION_CANCELED
    }

    /**
     * MODE_STATIONS enables the nearby and wide station fetches. MODE_OTHER lets any address with
     * a coordinate become the user location in selectAddress.
     */
    public enum MultimodalMode {
        MODE_STATIONS,
        MODE_OTHER
    }

    /**
     * Mapped from the selected blip's mType string in getMultimodalType.
     */
    public enum MultimodalType {
        CITY_BIKE,
        CAR2GO,
        CAR2GO_PARKING,
        CLUSTER,
        CITY
    }
}
