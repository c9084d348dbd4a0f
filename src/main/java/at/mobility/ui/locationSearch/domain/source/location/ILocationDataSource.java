/*
 * Declares turning a platform device location into an app Location model, delivered as an
 * Observable.
 */
package at.mobility.ui.locationSearch.domain.source.location;

import android.location.Location;

import rx.Observable;

public interface ILocationDataSource {

    Observable<at.mobility.data.model.Location> resolve(Location location);

}
