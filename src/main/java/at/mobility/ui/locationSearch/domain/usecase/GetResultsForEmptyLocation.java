/*
 * Builds the results shown for an empty search field by joining nearby stations with saved
 * history. Stations are sorted against the request's location and turned into favorite station
 * addresses. History can have its META entries removed. combineLatest joins both sides into one
 * address list plus a hasMore flag. Work runs on the computation scheduler, and results reach the
 * callback on the Android main thread.
 */
package at.mobility.ui.locationSearch.domain.usecase;

import android.location.Location;

import at.mobility.coreClean.UseCase;
import at.mobility.data.api.model.AddressType;
import at.mobility.data.model.Station;
import at.mobility.ui.adapter.SearchResultAdapter.Address;
import at.mobility.ui.locationSearch.domain.source.search.HistoryDataSource;
import at.mobility.ui.locationSearch.domain.source.station.StationDataSource;
import at.mobility.ui.util.LocationSearchSortUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class GetResultsForEmptyLocation extends UseCase<GetResultsForEmptyLocation.RequestValues, GetResultsForEmptyLocation.ResponseValues> {

    private final StationDataSource stationSource;
    private final HistoryDataSource historySource;
    private Subscription subscription;

    public GetResultsForEmptyLocation(final StationDataSource stationSource, final HistoryDataSource historySource) {
        this.stationSource = stationSource;
        this.historySource = historySource;
    }

    @Override
    public void execute(final RequestValues request, final UseCaseCallback<ResponseValues> callback) {
        // A refresh invalidates the station cache before loading, so a caching source fetches
        // again instead of replaying its last list.
        if (request.refresh()) {
            stationSource.invalidate();
        }

        // Each execute cancels the previous run first, so only the latest one delivers and
        // cancel() reaches it.
        cancel();
        // combineLatest emits once both sides have a value, and again whenever the station side
        // emits a newer list, so one execute can deliver several responses.
        subscription = Observable.combineLatest(
            stationSource.getStations(request.location())
                .map(new Func1<List<Station>, List<Station>>() {
                    @Override
                    public List<Station> call(final List<Station> stations) {
                        return sort(stations);
                    }

                    public List<Station> sort(final List<Station> stations) {
                        return LocationSearchSortUtil.sortStations(request.location(), stations);
                    }
                }),
            historySource.load()
                .flatMap(new Func1<List<Address>, Observable<Address>>() {
                    @Override
                    public Observable<Address> call(final List<Address> addresses) {
                        return flatten(addresses);
                    }

                    public Observable<Address> flatten(final List<Address> addresses) {
                        return Observable.from(addresses);
                    }
                }).filter(new Func1<Address, Boolean>() {
                @Override
                public Boolean call(final Address address) {
                    return filter(address);
                }

                public Boolean filter(final Address address) {
                    // With showAll every history entry passes; otherwise entries of type META are
                    // dropped.
                    return request.showAll() ? Boolean.valueOf(true) : Boolean.valueOf(address.type != AddressType.META);
                }
            })
                .toList(),
            new Func2<List<Station>, List<Address>, ResponseValues>() {
                @Override
                public ResponseValues call(final List<Station> stations, final List<Address> userAddresses) {
                    return combine(stations, userAddresses);
                }

                public ResponseValues combine(final List<Station> stations, final List<Address> userAddresses) {
                    // hasMore uses the full station count, not the limited one: 5 stations give
                    // true, 3 give false.
                    final boolean hasMore = stations.size() > 3;

                    final List<Address> favoriteAddresses = new ArrayList<>();
                    for (final Station station : stations) {
                        // Each station becomes an Address of type STATION with source FAVORITE.
                        // The station id goes in name and its rank in the distance field.
                        final Address address = new Address();
                        address.title = station.getName();
                        address.type = AddressType.STATION;
                        address.source = AddressType.FAVORITE;
                        address.setCoordinate(station.getCoordinate());
                        address.name = station.getId();
                        address.distance = station.getRank();
                        favoriteAddresses.add(address);
                    }

                    // Ids are gathered from all stations, including those cut off by the limit, so
                    // matching history entries are dropped below.
                    final List<String> favoriteExternalIds = new ArrayList<>();
                    for (final Address favorite : favoriteAddresses) {
                        favoriteExternalIds.add(favorite.name);
                    }

                    final List<Address> all = new ArrayList<>();
                    // Integer.MAX_VALUE means no limit. Otherwise the first limit stations are
                    // kept, capped by the list size: limit 3 with 5 stations keeps indices 0 to 2,
                    // and limit 3 with 2 stations keeps both.
                    if (request.limit() == Integer.MAX_VALUE) {
                        all.addAll(favoriteAddresses);
                    } else {
                        all.addAll(favoriteAddresses.subList(0, Math.min(request.limit(), stations.size())));
                    }

                    // History entries follow the stations in their loaded order. An entry whose
                    // name equals a station id is skipped, so no station shows twice.
                    for (final Address address : userAddresses) {
                        if (!favoriteExternalIds.contains(address.name)) {
                            all.add(address);
                        }
                    }

                    return new ResponseValues(all, hasMore);
                }
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResponseValues>() {
                @Override
                public void onNext(final ResponseValues responseValues) {
                    deliver(responseValues);
                }

                @Override
                public void onCompleted() {
                    // nothing happens
                }

                @Override
                public void onError(final Throwable e) {
                    // An error from either source ends the run with onFinished and no response.
                    callback.onFinished();
                }

                public void deliver(final ResponseValues responseValues) {
                    callback.onSuccess(responseValues);
                }
            });
    }

    @Override
    public void cancel() {
        // The null and isUnsubscribed checks let cancel run before any execute, or twice, without
        // effect.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Input for one run: a station limit where Integer.MAX_VALUE means unlimited, the location
     * used for loading and sorting, a refresh flag, and whether META history entries are kept.
     */
    public static final class RequestValues {

        private final int limit;

        private final Location location;

        private final boolean refresh;

        private final boolean showAll;

        public RequestValues(final int limit, final Location location, final boolean refresh, final boolean showAll) {
            this.limit = limit;
            this.location = location;
            this.refresh = refresh;
            this.showAll = showAll;
        }

        public Location location() {
            return location;
        }

        public int limit() {
            return limit;
        }

        public boolean refresh() {
            return refresh;
        }

        public boolean showAll() {
            return showAll;
        }

    }

    /**
     * Output: favorite station addresses followed by history addresses, plus whether there are
     * more than three stations.
     */
    public static final class ResponseValues {

        private final List<Address> addresses;

        private final boolean hasMore;

        public ResponseValues(final List<Address> addresses, final boolean hasMore) {
            this.addresses = addresses;
            this.hasMore = hasMore;
        }

        public List<Address> addresses() {
            return addresses;
        }

        public boolean hasMore() {
            return hasMore;
        }

    }

}
