package at.mobility.ui.locationSearch.domain.source.station;

import android.location.Location;

import at.mobility.data.model.Station;
import at.mobility.data.rx.RxLovelyUser;

import java.util.List;

import rx.Observable;

/**
 * Read-only source. Stations come from the nearby-stations request, and every write method is a
 * no-op, so writes must go through the local source.
 */
public class StationRemoteDataSource implements StationDataSource {

    private final RxLovelyUser lovelyUser;

    public StationRemoteDataSource(final RxLovelyUser lovelyUser) {
        this.lovelyUser = lovelyUser;
    }

    @Override
    public Observable<List<Station>> getStations(final Location location) {
        return lovelyUser.getNearbyStations(location);
    }

    @Override
    public void saveFavorites(final List<Station> stations) {
        // Saving not supported by this data source.
    }

    @Override
    public void invalidate() {
        // Not needed for this datasource.
    }

    @Override
    public void touch(final String externalId) {
        // not needed for this datasource
    }

    @Override
    public void save(final at.mobility.data.model.Location location) {
        // not needed for this datasource
    }

}
