/*
 * Declares station operations: read stations near a location, replace the favorites, invalidate
 * caching, touch one station by id, and save a location.
 */
package at.mobility.ui.locationSearch.domain.source.station;

import android.location.Location;

import at.mobility.data.model.Station;

import java.util.List;

import rx.Observable;

public interface StationDataSource {
    Observable<List<Station>> getStations(Location location);

    void saveFavorites(List<Station> stations);

    void invalidate();

    void touch(String externalId);

    void save(final at.mobility.data.model.Location location);
}
