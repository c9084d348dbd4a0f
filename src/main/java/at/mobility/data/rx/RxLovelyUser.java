/*
 * Wraps the user-account calls of LovelyService as RxJava streams for login, profile, favorite
 * stations, lines and connections, memberships, support and quick links. Every remote call is
 * passed through ensureSession from RxLovelyBase before anything else happens. Responses are
 * unwrapped from Retrofit envelopes and often handed to Func1 helpers that write to local storage.
 * Methods that take an Observer subscribe right away and return the Subscription. Methods without
 * one return a cold Observable for the caller to subscribe to. The context, service, Realm
 * configuration, key-value store and build configuration are inherited from the base class and
 * shared by all methods.
 */
package at.mobility.data.rx;

import android.content.Context;
import android.location.Location;

import at.mobility.data.api.CommaSeparatedValues;
import at.mobility.data.api.LovelyService;
import at.mobility.data.api.model.CredentialsJson;
import at.mobility.data.api.model.GetUserJson;
import at.mobility.data.api.model.PasswordJson;
import at.mobility.data.api.model.PostUserJson;
import at.mobility.data.api.model.StationEnvelopeJson;
import at.mobility.data.api.model.StationJson;
import at.mobility.data.api.model.StatusJson;
import at.mobility.data.api.model.UserEnvelopeJson;
import at.mobility.data.api.model.routing.ResolvedLocationJson;
import at.mobility.data.api.model.routing.ResolvedLocationsEnvelopeJson;
import at.mobility.data.api.model.support.SupportEnvelopeJson;
import at.mobility.data.api.model.support.SupportJson;
import at.mobility.data.api.model.user.FavoriteConnectionEnvelopeJson;
import at.mobility.data.api.model.user.FavoriteConnectionJson;
import at.mobility.data.api.model.user.FavoriteConnectionPointsJson;
import at.mobility.data.api.model.user.FavoriteConnectionsEnvelopeJson;
import at.mobility.data.api.model.user.FavoriteConnectionsJson;
import at.mobility.data.api.model.user.FavoriteLineEnvelopeJson;
import at.mobility.data.api.model.user.FavoriteLineJson;
import at.mobility.data.api.model.user.FavoriteStationDataEnvelopeJson;
import at.mobility.data.api.model.user.MembershipsEnvelopeJson;
import at.mobility.data.api.model.user.MembershipsJson;
import at.mobility.data.api.model.user.QuickLinkEnvelopeJson;
import at.mobility.data.api.model.user.QuickLinkJson;
import at.mobility.data.api.model.user.QuickLinkUnresolvedJson;
import at.mobility.data.api.model.user.QuickLinksEnvelopeJson;
import at.mobility.data.mapper.MembershipMapper;
import at.mobility.data.model.Coordinate;
import at.mobility.data.model.Membership;
import at.mobility.data.model.QuickLink;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.model.Direction;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.realm.model.Station;
import at.mobility.data.rx.action1.UpdateDirectionLocationNameAction1;
import at.mobility.data.rx.func1.MarkDirectionAsNotFavorite;
import at.mobility.data.rx.func1.MarkDirectionsAsNotFavoriteFunc1;
import at.mobility.data.rx.func1.MarkLineAsNotFavoriteFunc1;
import at.mobility.data.rx.func1.MarkStationAsNotFavoriteFunc1;
import at.mobility.data.rx.func1.ResolveLocationIdsFunc1;
import at.mobility.data.rx.func1.SaveFavoriteConnectionFunc1;
import at.mobility.data.rx.func1.SaveFavoriteLineFunc1;
import at.mobility.data.rx.func1.SaveFavoriteStationsFunc1;
import at.mobility.data.rx.func1.SaveMembershipFunc1;
import at.mobility.util.BuildConfiguration;
import at.mobility.util.GeolocationUtil;
import at.mobility.util.Strings;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The methods keep no state of their own between calls, so each public method can be called on its
 * own; the only cross-call effects are the writes made to keyValueDao and to Realm by the helper
 * functions.
 */
public class RxLovelyUser extends RxLovelyBase {

    /**
     * Every dependency is passed straight to RxLovelyBase, which exposes the fields used below.
     */
    public RxLovelyUser(
            Context context,
            LovelyService lovelyService,
            RealmConfiguration realmConfiguration,
            KeyValueDao keyValueDao,
            BuildConfiguration buildConfiguration) {

        super(context, lovelyService, realmConfiguration, keyValueDao, buildConfiguration);
    }

    /**
     * The observer receives the raw Retrofit Response, so an unsuccessful login still arrives
     * through onNext, and the caller must check its status code.
     */
    public Subscription login(String email, String password, Observer<Response<StatusJson>> observer) {
        CredentialsJson creds = new CredentialsJson(email, password, true);
        return ensureSession(lovelyService.login(creds)).subscribe(observer);
    }

    /**
     * The token is posted through resendRegistration rather than login, and the raw Response is
     * handed to the observer unchanged.
     */
    public Subscription loginWithToken(String token, Observer<Response<StatusJson>> observer) {
        CredentialsJson creds = new CredentialsJson(token);
        return ensureSession(lovelyService.resendRegistration(creds)).subscribe(observer);
    }

    /**
     * Fetches the current user and caches the gender, and the birthday when present, in
     * keyValueDao before emitting the user data.
     */
    public Subscription fetchUser(Observer<GetUserJson> observer) {
        return ensureSession(lovelyService.getCurrentUser().flatMap(new Func1<Response<UserEnvelopeJson>, Observable<GetUserJson>>() {
            @Override
            public Observable<GetUserJson> call(Response<UserEnvelopeJson> response) {
                Observable<GetUserJson> result;

                // An unsuccessful HTTP status becomes an onError carrying the response message, so
                // the observer sees either exactly one GetUserJson or an error.
                if (response.isSuccessful()) {
                    keyValueDao.setGender(response.body().data.sex);
                    // A null birthdate leaves any previously stored birthday in place instead of
                    // clearing it.
                    if (response.body().data.birthdate != null) {
                        keyValueDao.setBirthday(response.body().data.birthdate);
                    }

                    result = Observable.just(response.body().data);
                } else {
                    result = Observable.error(new Exception(response.message()));
                }
                return result;
            }
        })).subscribe(observer);
    }

    /**
     * Posts the changed profile, then writes the same gender and birthday fields as fetchUser from
     * the server's reply, so local values follow what the server stored rather than what was sent.
     */
    public Subscription updateUser(PostUserJson data, Observer<GetUserJson> observer) {
        return ensureSession(lovelyService.updateUser(data).map(new Func1<Response<UserEnvelopeJson>, GetUserJson>() {
            @Override
            public GetUserJson call(Response<UserEnvelopeJson> response) {
                keyValueDao.setGender(response.body().data.sex);
                if (response.body().data.birthdate != null) {
                    keyValueDao.setBirthday(response.body().data.birthdate);
                }
                return response.body().data;
            }
        })).subscribe(observer);
    }

    public Subscription changePassword(PasswordJson data, Observer<Response<StatusJson>> observer) {
        return ensureSession(lovelyService.changePassword(data)).subscribe(observer);
    }

    /**
     * The station is posted only when its region is empty; with a region set, the observer gets an
     * immediate onCompleted and no items.
     */
    public Subscription saveFavoriteStation(Station station, Observer<String> observer) {
        return Strings.isEmpty(station.getRegion()) ? postFavoriteStation(station).subscribe(observer) : Observable.<String>empty().subscribe(observer);
    }

    /**
     * The result is a single list emitted once, with one model Station per StationJson in the
     * favorite-stations response.
     */
    public Observable<List<at.mobility.data.model.Station>> getNearbyStations(final Location location) {
        // observeOn moves the unwrapping and the distance calculation onto the computation
        // scheduler, away from the thread that delivered the response.
        return ensureSession(lovelyService.getFavoriteStations())
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<Response<StationEnvelopeJson>, Observable<StationJson>>() {
                    @Override
                    public Observable<StationJson> call(Response<StationEnvelopeJson> response) {
                        return Observable.from(response.body().data.stations);
                    }
                })
                .flatMap(new Func1<StationJson, Observable<at.mobility.data.model.Station>>() {
                    @Override
                    public Observable<at.mobility.data.model.Station> call(StationJson stationJson) {
                        at.mobility.data.model.Station station = new at.mobility.data.model.Station(stationJson);
                        // if we have device location, calculate distance from current position
                        if (location != null && stationJson.coordinate != null) {
                            station.setRank(GeolocationUtil.distanceMeters(
                                    location.getLatitude(),
                                    location.getLongitude(),
                                    stationJson.coordinate.latitude,
                                    stationJson.coordinate.longitude
                            ));
                        }
                        return Observable.just(station);
                    }
                })
                .toList();
    }

    /**
     * Unlike fetchUser, this emits the body data without checking the status and without touching
     * keyValueDao.
     */
    public Observable<GetUserJson> getUser() {
        return ensureSession(lovelyService.getCurrentUser().map(new Func1<Response<UserEnvelopeJson>, GetUserJson>() {
            @Override
            public GetUserJson call(Response<UserEnvelopeJson> response) {
                return response.body().data;
            }
        }));
    }

    /**
     * Issues the logout request and emits only the response body, discarding status code and
     * headers.
     */
    public Observable<StatusJson> checkStatus() {
        return ensureSession(lovelyService.logout().map(new Func1<Response<StatusJson>, StatusJson>() {
            @Override
            public StatusJson call(Response<StatusJson> response) {
                return response.body();
            }
        }));
    }

    /**
     * Unwraps the support envelope and emits its data object.
     */
    public Observable<SupportJson> getSupport() {
        return ensureSession(lovelyService.getSupport().map(new Func1<Response<SupportEnvelopeJson>, SupportJson>() {
            @Override
            public SupportJson call(Response<SupportEnvelopeJson> response) {
                return response.body().data;
            }
        }));
    }

    /**
     * The station is identified to the server by its name under the key "station"; the station
     * returned by the server, not the one passed in, goes to SaveFavoriteStationsFunc1, together
     * with a null second argument.
     */
    private Observable<String> postFavoriteStation(Station station) {
        Map<String, String> stationIdMap = new HashMap<>();
        stationIdMap.put("station", station.getName());

        return ensureSession(lovelyService.addFavoriteStation(stationIdMap)
                .flatMap(new Func1<Response<FavoriteStationDataEnvelopeJson>, Observable<StationJson>>() {
                    @Override
                    public Observable<StationJson> call(Response<FavoriteStationDataEnvelopeJson> response) {
                        return Observable.just(response.body().data.station);
                    }
                })
                .flatMap(new SaveFavoriteStationsFunc1(context, null)));
    }

    /**
     * Public entry that subscribes the observer to the line post.
     */
    public Subscription saveFavoriteLine(String lineId, Observer<String> observer) {
        return postFavoriteLine(lineId).subscribe(observer);
    }

    /**
     * The request body is a one-entry map with key "line"; the returned FavoriteLineJson is then
     * handed to SaveFavoriteLineFunc1, whose strings reach the observer.
     */
    private Observable<String> postFavoriteLine(String lineId) {
        Map<String, String> lineIdMap = new HashMap<>();
        lineIdMap.put("line", lineId);

        return ensureSession(lovelyService.addFavoriteLine(lineIdMap)
                .flatMap(new Func1<Response<FavoriteLineEnvelopeJson>, Observable<FavoriteLineJson>>() {
                    @Override
                    public Observable<FavoriteLineJson> call(Response<FavoriteLineEnvelopeJson> response) {
                        return Observable.just(response.body().data);
                    }
                })
                .flatMap(new SaveFavoriteLineFunc1(context)));
    }

    /**
     * A non-empty id triggers the delete call and then MarkStationAsNotFavoriteFunc1 with the same
     * id, so the local change follows the server response.
     */
    public Subscription removeFavoriteStation(String stationId, Observer<String> observer) {
        return Strings.isNotEmpty(stationId) ?
                ensureSession(
                        lovelyService.deleteFavorite(stationId).flatMap(new MarkStationAsNotFavoriteFunc1(context, stationId))
                ).subscribe(observer) :
                Observable.empty().subscribe();
    }

    /**
     * Uses the same generic deleteFavorite endpoint as stations, with MarkLineAsNotFavoriteFunc1
     * applied after it.
     */
    public Subscription removeFavoriteLine(String lineId, Observer<String> observer) {
        return Strings.isNotEmpty(lineId) ?
                ensureSession(
                        lovelyService.deleteFavorite(lineId).flatMap(new MarkLineAsNotFavoriteFunc1(context, lineId))
                ).subscribe(observer) :
                Observable.empty().subscribe();
    }

    /**
     * Runs one ordered pipeline: fetch connections, apply MarkDirectionsAsNotFavoriteFunc1, save
     * each connection, resolve the location ids of all saved connections in one request, then
     * update each resolved location name.
     */
    public Subscription syncFavoriteConnections(Observer<Void> observer) {
        return ensureSession(lovelyService.getFavoriteConnections()
                .flatMap(new MarkDirectionsAsNotFavoriteFunc1(context))
                .flatMap(new Func1<Response<FavoriteConnectionsEnvelopeJson>, Observable<FavoriteConnectionsJson>>() {
                    @Override
                    public Observable<FavoriteConnectionsJson> call(Response<FavoriteConnectionsEnvelopeJson> response) {
                        return Observable.just(response.body().data);
                    }
                })
                .flatMap(new Func1<FavoriteConnectionsJson, Observable<FavoriteConnectionJson>>() {
                    @Override
                    public Observable<FavoriteConnectionJson> call(FavoriteConnectionsJson favoriteConnections) {
                        // Splits the envelope into one emission per connection so that each is
                        // saved separately.
                        return Observable.from(favoriteConnections.connections);
                    }
                })
                .flatMap(new SaveFavoriteConnectionFunc1(context))
                .toList()
                .flatMap(new ResolveLocationIdsFunc1(context))
                .flatMap(new Func1<CommaSeparatedValues, Observable<Response<ResolvedLocationsEnvelopeJson>>>() {
                    @Override
                    public Observable<Response<ResolvedLocationsEnvelopeJson>> call(CommaSeparatedValues params) {
                        // The resolve call is made directly on lovelyService inside the chain; the
                        // whole chain is already wrapped by the outer ensureSession.
                        return lovelyService.resolveLocations(params);
                    }
                })
                .flatMap(new Func1<Response<ResolvedLocationsEnvelopeJson>, Observable<ResolvedLocationJson>>() {
                    @Override
                    public Observable<ResolvedLocationJson> call(Response<ResolvedLocationsEnvelopeJson> response) {
                        return Observable.from(response.body().data);
                    }
                })
                .doOnNext(new UpdateDirectionLocationNameAction1(context))
                .toList()
                .map(new Func1<List<ResolvedLocationJson>, Void>() {
                    @Override
                    public Void call(List<ResolvedLocationJson> resolvedLocationJsonList) {
                        // only completion is signalled to the observer
                        return null;
                    }
                })).subscribe(observer);
    }


    /**
     * Mirrors saveFavoriteStation: a direction is posted only when its end code is empty;
     * otherwise the observer just completes.
     */
    public Subscription saveFavoriteConnection(Direction direction, Observer<String> observer) {
        return Strings.isEmpty(direction.getEndCode()) ? postFavoriteConnection(direction).subscribe(observer) : Observable.<String>empty().subscribe(observer);
    }

    /**
     * Only the start label and start code are sent, wrapped under the key "connection"; the
     * server's resulting connection is then stored through SaveFavoriteConnectionFunc1.
     */
    private Observable<String> postFavoriteConnection(Direction direction) {
        // The direction's values are read here, while the Observable is being built, not when it
        // is later subscribed to.
        FavoriteConnectionPointsJson connectionPoints = new FavoriteConnectionPointsJson(direction.getStartLabel(), direction.getStartCode());
        Map<String, FavoriteConnectionPointsJson> connectionPointsMap = new HashMap<>();
        connectionPointsMap.put("connection", connectionPoints);
        return ensureSession(lovelyService.addFavoriteConnection(connectionPointsMap)
                .flatMap(new Func1<Response<FavoriteConnectionEnvelopeJson>, Observable<FavoriteConnectionJson>>() {
                    @Override
                    public Observable<FavoriteConnectionJson> call(Response<FavoriteConnectionEnvelopeJson> response) {
                        return Observable.just(response.body().data);
                    }
                })
                .flatMap(new SaveFavoriteConnectionFunc1(context)));
    }

    /**
     * Posts every direction that DirectionDao reports as a favorite and merges the results into
     * one stream for the observer.
     */
    public Subscription saveAllFavoriteConnections(Observer<String> observer) {
        Realm realm = new RealmProvider(realmConfiguration, buildConfiguration).openRealm();
        List<Observable<String>> observables = new ArrayList<>();

        DirectionDao directionDao = new DirectionDao(realm);
        // postFavoriteConnection reads each direction's start label and code while this loop runs,
        // which is why the Realm can be closed before any request is subscribed.
        for (Direction direction : directionDao.findFavorites()) {
            observables.add(postFavoriteConnection(direction));
        }

        // Closed before merging; none of the built Observables reads from this Realm afterwards.
        realm.close();

        // merge forwards the strings of all posts as they arrive and completes when every post
        // completes; an error from any post ends the whole stream. With no favorites, the list is
        // empty and the observer completes at once.
        return Observable.merge(observables).subscribe(observer);
    }

    /**
     * Same delete endpoint again, followed by MarkDirectionAsNotFavorite for the given id when the
     * id is not empty.
     */
    public Subscription removeFavoriteConnection(String id, Observer<String> observer) {
        return Strings.isNotEmpty(id) ?
                ensureSession(
                        lovelyService.deleteFavorite(id).flatMap(new MarkDirectionAsNotFavorite(context, id))
                ).subscribe(observer) :
                Observable.empty().subscribe();
    }

    /**
     * The request sent is deleteMembership for the given id, and only the response body is
     * emitted.
     */
    public Subscription activateAccount(String membershipId, Observer<StatusJson> observer) {
        return ensureSession(lovelyService.deleteMembership(membershipId)
                .map(new Func1<Response<StatusJson>, StatusJson>() {
                    @Override
                    public StatusJson call(Response<StatusJson> response) {
                        return response.body();
                    }
                })).subscribe(observer);
    }

    /**
     * Emits one MembershipsJson per entry of the response data and maps each through
     * SaveMembershipFunc1, so the observer receives one string per membership rather than a list.
     */
    public Subscription saveMemberships(Observer<String> observer) {
        return ensureSession(lovelyService.getMemberships()
                .flatMap(new Func1<Response<MembershipsEnvelopeJson>,
                        Observable<MembershipsJson>>() {
                    @Override
                    public Observable<MembershipsJson> call(Response<MembershipsEnvelopeJson> response) {
                        return Observable.from(response.body().data);
                    }
                }).map(new SaveMembershipFunc1(context))).subscribe(observer);
    }

    /**
     * Like saveMemberships but without storing anything: each entry is converted with
     * MembershipMapper and all of them are gathered into a single list.
     */
    public Observable<List<Membership>> getMemberships() {
        return ensureSession(lovelyService.getMemberships())
                .flatMap(new Func1<Response<MembershipsEnvelopeJson>,
                        Observable<MembershipsJson>>() {
                    @Override
                    public Observable<MembershipsJson> call(Response<MembershipsEnvelopeJson> response) {
                        return Observable.from(response.body().data);
                    }
                }).map(new Func1<MembershipsJson, Membership>() {
                    @Override
                    public Membership call(MembershipsJson json) {
                        return MembershipMapper.fromJson(json);
                    }
                }).toList();
    }

    /**
     * Emits the whole response body, envelope included, so callers read the created link from it
     * themselves.
     */
    public Observable<QuickLinkEnvelopeJson> createQuickLink (QuickLinkUnresolvedJson data) {
        return ensureSession(lovelyService.createQuickLink(data)).map(new Func1<Response<QuickLinkEnvelopeJson>, QuickLinkEnvelopeJson>() {
            @Override
            public QuickLinkEnvelopeJson call(Response<QuickLinkEnvelopeJson> response) {
                return response.body();
            }
        });
    }

    /**
     * Sends deleteQuickLink for the id and emits only the HTTP status code, for example 200, so
     * the caller decides success from the number.
     */
    public Observable<Integer> refreshIfNeeded (String id) {
        return ensureSession(lovelyService.deleteQuickLink(id)).map(new Func1<Response<StatusJson>, Integer>() {
            @Override
            public Integer call(Response<StatusJson> response) {
                return response.code();
            }
        });
    }

    /**
     * Emits one QuickLink per entry in the envelope's mData instead of a single list; the stream
     * completes after the last entry.
     */
    public Observable<QuickLink> getQuickLinks() {
        return ensureSession(lovelyService.getQuickLinks())
                .flatMap(new Func1<Response<QuickLinksEnvelopeJson>, Observable<QuickLinkJson>>() {
                    @Override
                    public Observable<QuickLinkJson> call(Response<QuickLinksEnvelopeJson> quickLinksEnvelopeJsonResponse) {
                        return Observable.from(quickLinksEnvelopeJsonResponse.body().mData);
                    }
                }).flatMap(new Func1<QuickLinkJson, Observable<QuickLink>>() {
                    @Override
                    public Observable<QuickLink> call(QuickLinkJson quickLinkJson) {
                        Observable<QuickLink> result = null;
                        if (quickLinkJson != null) {
                            QuickLink quickLink = new QuickLink();

                            // The server fields are mapped by name as follows: externalId becomes
                            // the title, label becomes the description, created becomes the date,
                            // and updated becomes the last-used value.
                            quickLink.setTitle(quickLinkJson.externalId);
                            quickLink.setDate(quickLinkJson.created);
                            quickLink.setIconByName(quickLinkJson.iconType);
                            quickLink.setDescription(quickLinkJson.label);
                            quickLink.setLastUsed(quickLinkJson.updated);

                            // The nested location and its coordinate are read without null checks
                            // and rebuilt as the app's own Coordinate and Location model types.
                            Coordinate coordinate = new Coordinate(
                                    quickLinkJson.location.coordinate.latitude,
                                    quickLinkJson.location.coordinate.longitude);

                            at.mobility.data.model.Location location = new at.mobility.data.model.Location(
                                    quickLinkJson.location.id,
                                    quickLinkJson.location.name,
                                    quickLinkJson.location.type,
                                    coordinate);

                            quickLink.setLocation(location);

                            result = Observable.just(quickLink);
                        }

                        return result;
                    }
                });
    }

    /**
     * As with refreshIfNeeded, only the status code of the update response is emitted and the
     * returned envelope is dropped.
     */
    public Observable<Integer> updateQuickLink(String id, QuickLinkUnresolvedJson data) {
        return ensureSession(lovelyService.updateQuickLink(id, data)).map(new Func1<Response<QuickLinkEnvelopeJson>, Integer>() {
            @Override
            public Integer call(Response<QuickLinkEnvelopeJson> linkEnvelopeJsonResponse) {
                return linkEnvelopeJsonResponse.code();
            }
        });
    }
}
