/*
 * Wraps LovelyService requests for stations, departures, addresses, payment, offers and radar
 * items into observables. Most of them pass through ensureSession from RxLovelyBase, so a session
 * token and tracking id are in place first. The func1 helpers turn station and departure responses
 * into strings and store them. loadStations chains the nearby-station call, station storage,
 * external id lookup and departure requests for the last five ids. Departure requests read
 * favorite lines from Realm to narrow the lines asked for. Some methods subscribe the given
 * observers and return the Subscription; others return an Observable for the caller to subscribe.
 */
package at.mobility.data.rx;

import android.content.Context;
import android.location.Location;

import at.mobility.data.api.CommaSeparatedValues;
import at.mobility.data.api.LovelyService;
import at.mobility.data.api.model.AddressType;
import at.mobility.data.api.model.CoordinateEnvelopeJson;
import at.mobility.data.api.model.LocationEnvelopeJson;
import at.mobility.data.api.model.PaymentTokenEnvelopeJson;
import at.mobility.data.api.model.StationJson;
import at.mobility.data.api.model.multimodal.RadarItemsEnvelopeJson;
import at.mobility.data.api.model.multimodal.RadarItemsJson;
import at.mobility.data.api.model.routing.trips.NearbyAddressJson;
import at.mobility.data.api.model.ticket.OfferRequestJson;
import at.mobility.data.api.model.ticket.OfferResponseEnvelopeJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.Station;
import at.mobility.data.rx.func1.LoadStationExternalIdsFunc1;
import at.mobility.data.rx.func1.SaveAutocompleteStationFunc1;
import at.mobility.data.rx.func1.SaveDepartureFunc1;
import at.mobility.data.rx.func1.SaveStationFunc1;
import at.mobility.ui.adapter.SearchResultAdapter;
import at.mobility.util.BuildConfiguration;
import at.mobility.util.GeolocationUtil;
import at.mobility.util.Strings;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RxLovely extends RxLovelyBase {

    public RxLovely(Context context, LovelyService lovelyService, RealmConfiguration realmConfiguration, KeyValueDao keyValueDao, BuildConfiguration buildConfiguration) {
        super(context, lovelyService, realmConfiguration, keyValueDao, buildConfiguration);
    }

    /**
     * departureSubscriber sees each stored station result as soon as it is saved, while
     * departureRequestSubscriber receives the departure strings. A null location returns null
     * instead of a Subscription, so callers must check before unsubscribing.
     */
    public Subscription fetchNearbyDepartures(
            final Location location,
            Observer<String> departureSubscriber,
            Observer<String> departureRequestSubscriber,
            int radius
    ) {
        Timber.i("Fetching nearby stations for location %s", (location == null ? "(null)" : location));
        if (location == null) {
            Timber.d("address or location must be not null");
            return null;
        }

        return loadStations(location, departureSubscriber, radius)
                .subscribe(departureRequestSubscriber);
    }

    /**
     * Same nearby-station request, but without a radius and without the departure step.
     * SaveStationFunc1 stores results on the computation scheduler, and they are delivered on the
     * main thread. A null location returns null.
     */
    public Subscription fetchStationsWithoutDepartures(
            final Location location,
            Observer<String> stationSubscriber
    ) {
        Timber.i("Fetching stations without departures for location %s", (location == null ? "(null)" : location));
        if (location == null) {
            Timber.d("address or location must be not null");
            return null;
        }

        return ensureSession(
                lovelyService.getNearbyStations(location.getLatitude(), location.getLongitude(), null)
                        .observeOn(Schedulers.computation())
                        .flatMap(new SaveStationFunc1(context, location))
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(stationSubscriber);
    }

    /***
     * Fetches the departures for a given station id and subscribes to them
     * @param stationExternalId the station id
     * @param rxLovelySubscriber subscriber to the result
     * @return subscription
     */
    public Subscription fetchDepartures(final String stationExternalId, Observer<String> rxLovelySubscriber) {
        Timber.i("Fetching departures for station %s", stationExternalId);

        // Unlike loadDepartures, this requests all lines of the station without favorite
        // filtering. An empty id gives the Observable.empty() from requestDepartures.
        return ensureSession(requestDepartures(stationExternalId, null))
                .subscribeOn(Schedulers.io())
                .subscribe(rxLovelySubscriber);
    }

    /**
     * The raw Response is passed through unchanged, so the observer has to check success itself.
     * The same holds for requestOffer below.
     */
    public Subscription fetchPaymentToken(Observer<Response<PaymentTokenEnvelopeJson>> rxLovelySubscriber) {
        return ensureSession(lovelyService.getPaymentToken())
                .subscribe(rxLovelySubscriber);
    }

    public Subscription requestOffer(OfferRequestJson offerRequestJson, Observer<Response<OfferResponseEnvelopeJson>> rxLovelySubscriber) {
        return ensureSession(lovelyService.requestOffer(offerRequestJson))
                .subscribe(rxLovelySubscriber);
    }

    /**
     * Builds a Location with an empty provider name from the body's coordinate. If an unsuccessful
     * response gives a null body, the access throws inside flatMap and the observer gets an error.
     */
    public Subscription fetchStationLocation(String stationId, Observer<Location> rxLovelySubscriber) {
        return ensureSession(lovelyService.getLocationCoordinate(stationId)
                .flatMap(new Func1<Response<CoordinateEnvelopeJson>, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(Response<CoordinateEnvelopeJson> response) {
                        Location location = new Location("");
                        location.setLatitude(response.body().data.latitude);
                        location.setLongitude(response.body().data.longitude);
                        return Observable.just(location);
                    }
                }))
                .subscribe(rxLovelySubscriber);
    }

    /**
     * Emits the address name only when it is non-empty. An empty name completes the stream without
     * emitting anything.
     */
    public Subscription fetchNearbyAddressName(double latitude, double longitude, Observer<String> rxLovelySubscriber) {
        return ensureSession(lovelyService.getNearbyAddress(latitude, longitude)
                .observeOn(Schedulers.computation())
                .map(new Func1<Response<NearbyAddressJson>, NearbyAddressJson>() {
                    @Override
                    public NearbyAddressJson call(Response<NearbyAddressJson> response) {
                        return response.body();
                    }
                })
                .filter(new Func1<NearbyAddressJson, Boolean>() {
                    @Override
                    public Boolean call(NearbyAddressJson nearbyAddressJson) {
                        return Strings.isNotEmpty(nearbyAddressJson.data.name);
                    }

                })
                .map(new Func1<NearbyAddressJson, String>() {
                    @Override
                    public String call(NearbyAddressJson nearbyAddress) {
                        return nearbyAddress.data.name;
                    }
                }))
                .subscribe(rxLovelySubscriber);
    }

    /**
     * Unlike fetchNearbyAddressName, this returns the unsubscribed observable and keeps empty
     * names. For an unsuccessful response the mapped item is the null body.
     */
    public Observable<NearbyAddressJson> fetchNearbyAddress(double latitude, double longitude) {
        return ensureSession(lovelyService.getNearbyAddress(latitude, longitude)
                        .observeOn(Schedulers.computation())
                        .map(new Func1<Response<NearbyAddressJson>, NearbyAddressJson>() {
                            @Override
                            public NearbyAddressJson call(Response<NearbyAddressJson> response) {
                                return response.body();
                            }
                        })
        );
    }

    /**
     * Called for each external id from loadStations on the io scheduler. It opens its own Realm
     * and closes it on every branch before the request observable is built, so the returned
     * observable holds no realm.
     */
    private Observable<String> loadDepartures(String stationExternalId) {
        Realm realm = new RealmProvider(realmConfiguration, buildConfiguration).openRealm();
        StationDao stationDao = new StationDao(realm);

        // The external id is matched against the station's name field.
        Station station = stationDao.findBy("name", stationExternalId);

        Observable<String> departureRequestObservable;
        if (station != null) {
            if (station.getLines().isEmpty()) {
                /* No lines persisted in realm: request the departures without a line filter */
                realm.close();
                // A station with no stored lines gets an unfiltered request, the same as
                // fetchDepartures.
                departureRequestObservable = requestDepartures(stationExternalId, null);
            } else {
                /* Restrict the request to the station's favorite lines, if there are any */
                CommaSeparatedValues stations = null;
                // If the station has lines but no favorites, the filter stays null and all lines
                // are requested. With favorites whose display names are 13A and 2, both names go
                // into the filter.
                if (!station.getFavoriteLines().isEmpty()) {
                    stations = new CommaSeparatedValues();
                    for (Line line : station.getFavoriteLines()) {
                        stations.add(line.getDisplayName());
                    }
                }
                // The favorite names are read before the realm is closed, because they come from
                // realm objects.
                realm.close();
                departureRequestObservable = requestDepartures(stationExternalId, stations);
            }
        } else {
            // An unknown station yields Observable.empty() instead of a request.
            realm.close();
            Timber.w("Station doesn't exist, departure call not possible");
            departureRequestObservable = Observable.empty();
        }

        return departureRequestObservable;
    }

    /**
     * Submits a departure request to the backend
     *
     * @param stationExternalId the treated station
     * @param lines             the lines the response is restricted to, or null
     * @return empty observable for an empty station id, else the request passed through SaveDepartureFunc1
     */
    private Observable<String> requestDepartures(String stationExternalId, CommaSeparatedValues lines) {
        if (Strings.anyEmpty(stationExternalId)) {
            return Observable.empty();
        }
        // Departure responses are saved and converted to strings by SaveDepartureFunc1 on the
        // computation scheduler.
        return lovelyService.getDepartures(stationExternalId, lines)
                .observeOn(Schedulers.computation())
                .flatMap(new SaveDepartureFunc1(context));
    }

    /**
     * A null query returns null instead of an observable, so callers must check. A null location
     * uses the build's default coordinates for the search and disables distance calculation. The
     * whole result is emitted once, as a single list.
     */
    public Observable<List<SearchResultAdapter.Address>> autocompleteAddresses(final String query, final Location location, final boolean onlyStations) {
        if (query == null) {
            Timber.d("At least one argument is null");
            return null;
        }

        Timber.i("Autocomplete %s", query);

        String latitudeString, longitudeString;
        if (location == null) {
            latitudeString = String.valueOf(buildConfiguration.getDefaultLatitude());
            longitudeString = String.valueOf(buildConfiguration.getDefaultLongitude());
        } else {
            latitudeString = String.valueOf(location.getLatitude());
            longitudeString = String.valueOf(location.getLongitude());
        }

        // types stays null when onlyStations is true; otherwise it lists station, address and poi.
        CommaSeparatedValues types = null;
        if (!onlyStations) {
            types = new CommaSeparatedValues("station,address,poi");
        }

        // TODO do we need to ensure session here?
        return lovelyService.searchLocations(latitudeString + ";" + longitudeString, query, latitudeString, longitudeString, types)
                .flatMap(new Func1<Response<LocationEnvelopeJson>, Observable<StationJson>>() {
                    @Override
                    public Observable<StationJson> call(Response<LocationEnvelopeJson> result) {
                        // Each entry of the body's data list becomes its own item before toList
                        // gathers them again. An empty list produces an empty result list.
                        return Observable.from(result.body().data);
                    }
                })
                .map(new SaveAutocompleteStationFunc1(context, location))
                .map(new Func1<StationJson, SearchResultAdapter.Address>() {
                    @Override
                    public SearchResultAdapter.Address call(StationJson stationJson) {
                        // name holds the station id and title its display name. source is FAVORITE
                        // only when a favoriteId is present and null otherwise.
                        SearchResultAdapter.Address address = new SearchResultAdapter.Address();

                        address.name = stationJson.id;
                        address.title = stationJson.name;
                        address.type = stationJson.type;
                        address.source = (stationJson.favoriteId != null) ? AddressType.FAVORITE : null;

                        if (stationJson.coordinate != null) {
                            address.setCoordinate(stationJson.coordinate.latitude, stationJson.coordinate.longitude);
                        }

                        // A distance needs both a coordinate and the caller's real location. With
                        // the default fallback coordinates, distance is left unset.
                        if (address.hasCoordinate() && location != null) {
                            address.distance = GeolocationUtil.distanceMeters(
                                    location.getLatitude(),
                                    location.getLongitude(),
                                    address.getCoordinate().latitude,
                                    address.getCoordinate().longitude
                            );
                        }

                        return address;
                    }
                })
                .toList();
    }

    /**
     * Loads the nearby stations for a given location and radius.
     *
     * @param location the estimated location of the user
     * @param radius   the request radius, -1 to leave it out of the request
     */
    private Observable<String> loadStations(
            final Location location,
            Observer<String> subscription,
            int radius
    ) {
        // Make a backend call
        return ensureSession(
                (radius == -1 ? lovelyService.getNearbyStations(location.getLatitude(), location.getLongitude(), null) :
                        lovelyService.getNearbyStations(location.getLatitude(), location.getLongitude(), radius))
                        .observeOn(AndroidSchedulers.mainThread()) // prepare database on main thread
                        .flatMap(new SaveStationFunc1(context, location)) // triggers the db stuff
                        .doOnEach(subscription) // now notify the subscriber without waiting for the background thread
                        .observeOn(Schedulers.computation()) // switch to the background thread again
                        .flatMap(new LoadStationExternalIdsFunc1(context)) // load the external ids of the stored stations
                        .observeOn(Schedulers.io())
                        .takeLast(5)
                        .flatMap(new Func1<String, Observable<String>>() {
                            // takeLast(5) must wait for the id stream to complete. Departure
                            // requests therefore start only after every station has been stored
                            // and its id loaded, and only the last five ids are used.
                            @Override
                            public Observable<String> call(String stationExternalId) {
                                // Each id produces its own departure observable, so the results of
                                // up to five requests are merged into one string stream.
                                return loadDepartures(stationExternalId);
                            }
                        })
        );
    }

    /**
     * The polling interval is passed to the service along with the bounding box. refreshIfNeeded
     * below sends the bounding box alone to a separate endpoint.
     */
    public Observable<RadarItemsJson> fetchRadarItems(String boundingBox, int pollingInterval) {
        return extractRadarItems(ensureSession(
                lovelyService.getRadarItems(boundingBox, pollingInterval)
        ));
    }

    public Observable<RadarItemsJson> refreshIfNeeded(String boundingBox) {
        return extractRadarItems(
                ensureSession(
                        lovelyService.getRadarItemsByBbox(boundingBox)
                )
        );
    }

    private Observable<RadarItemsJson> extractRadarItems(Observable<Response<RadarItemsEnvelopeJson>> radarItems) {
        return radarItems.map(new Func1<Response<RadarItemsEnvelopeJson>, RadarItemsJson>() {
            @Override
            public RadarItemsJson call(Response<RadarItemsEnvelopeJson> response) {
                // For an unsuccessful response the body is null, so this throws inside map and the
                // subscriber gets an error.
                return response.body().mData;
            }
        });
    }
}
