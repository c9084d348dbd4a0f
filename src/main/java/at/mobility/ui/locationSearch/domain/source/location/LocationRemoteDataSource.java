/*
 * Turns a device location into an app Location by fetching the nearest address through rxLovely
 * and mapping the reply into the model. A one-entry cache keeps the last requested location and
 * its mapped result. Both are written inside the map step, so a later request with an equal
 * location skips the network.
 */
package at.mobility.ui.locationSearch.domain.source.location;

import android.location.Location;

import at.mobility.data.api.model.AddressJson;
import at.mobility.data.api.model.routing.trips.NearbyAddressJson;
import at.mobility.data.model.Coordinate;
import at.mobility.data.rx.RxLovely;

import rx.Observable;
import rx.functions.Func1;

public class LocationRemoteDataSource implements ILocationDataSource {

    private final RxLovely rxLovely;
    private at.mobility.data.model.Location cachedLocation;
    private Location lastLocation;

    public LocationRemoteDataSource(final RxLovely rxLovely) {
        this.rxLovely = rxLovely;
    }

    @Override
    public Observable<at.mobility.data.model.Location> resolve(final Location location) {
        // The cache is used only when the new location equals the last resolved one by equals().
        // lastLocation is set only after a reply has been mapped, so calls made before the first
        // reply still fetch.
        return lastLocation != null && location.equals(lastLocation) ? Observable.just(cachedLocation) : rxLovely.fetchNearbyAddress(location.getLatitude(), location.getLongitude())
            .map(new Func1<NearbyAddressJson, at.mobility.data.model.Location>() {

                @Override
                public at.mobility.data.model.Location call(final NearbyAddressJson json) {
                    lastLocation = location;
                    final AddressJson data = json.data;
                    // A reply without a coordinate gives the model a null coordinate instead of
                    // failing.
                    final Coordinate coordinate = data.coordinate != null
                        ? new Coordinate(data.coordinate.latitude, data.coordinate.longitude) : null;
                    cachedLocation = new at.mobility.data.model.Location(data.id, data.name,
                        at.mobility.data.model.Location.typeToString(data.type), coordinate);
                    return cachedLocation;
                }

            });
    }

}
