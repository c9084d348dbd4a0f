/*
 * Puts a remote and a local station source behind one interface and keeps the last emitted list in
 * memory. getStations returns that cache unless it is missing or invalidate has marked it stale.
 * Otherwise it merges the local list with a remote fetch; the fetched stations are saved as
 * favorites and then read back from local. Each emitted list replaces the cache and clears the
 * stale flag.
 */
package at.mobility.ui.locationSearch.domain.source.station;

import android.location.Location;

import at.mobility.data.model.Station;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StationRepository implements StationDataSource {

    private final StationDataSource remote;

    private final StationDataSource local;

    private boolean stale;

    private List<Station> cachedStations;

    public StationRepository(final StationDataSource remote, final StationDataSource local) {
        this.remote = remote;
        this.local = local;
    }

    @Override
    public Observable<List<Station>> getStations(final Location location) {
        // merge subscribes to both branches, so subscribers can receive two lists: the plain local
        // one and the one read back after the remote save.
        return !stale && cachedStations != null
            ? Observable.<List<Station>>just(cachedStations)
            : Observable.merge(remote.getStations(location).observeOn(Schedulers.computation()).flatMap(new Func1<List<Station>, Observable<List<Station>>>() {

                @Override
                public Observable<List<Station>> call(final List<Station> stations) {
                    // Favorites are written before the local read, so the second list reflects the
                    // remote result.
                    saveFavorites(stations);
                    return local.getStations(location);
                }

            }), local.getStations(location))
                .map(new Func1<List<Station>, List<Station>>() {
                    @Override
                    public List<Station> call(final List<Station> stations) {
                        cachedStations = stations;
                        stale = false;
                        return stations;
                    }
                }).subscribeOn(Schedulers.computation());
    }

    @Override
    public void saveFavorites(final List<Station> stations) {
        local.saveFavorites(stations);
    }

    @Override
    public void invalidate() {
        stale = true;
    }

    @Override
    public void touch(final String externalId) {
        // not needed for this data source
    }

    @Override
    public void save(final at.mobility.data.model.Location location) {
        local.save(location);
    }

}
