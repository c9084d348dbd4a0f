/*
 * Func1 that, inside a Realm write transaction, stores on each favorite station its distance in
 * meters from the incoming location, then re-emits that same location. A failure rolls the
 * transaction back and is returned as an error Observable. No constructor injects the fields, so
 * member injection must run before call.
 */
package at.mobility.data.rx.func1;

import android.content.Context;
import android.location.Location;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.model.Station;
import at.mobility.util.GeolocationUtil;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class CalculateFavoriteStationsDistanceFunc1 implements Func1<Location, Observable<Location>> {

    @Inject RealmProvider realmProvider;
    @Inject Context context;

    @Override
    public Observable<Location> call(Location location) {
        // Commit and cancel follow without any beginTransaction here, so beginRealm must return a
        // Realm that is already in a write transaction.
        Realm realm = realmProvider.beginRealm();
        try {
            List<Station> favorites = StationDao.findFavorites(realm);
            for (int i = 0; i < favorites.size(); i ++) {
                Station station = favorites.get(i);

                // -1 marks an unknown distance; a null location sets it on every favorite and is
                // still emitted through Observable.just(null).
                if (location == null || station.getCoordinate() == null) {
                    station.setDistance(-1);
                } else {
                    station.setDistance(GeolocationUtil.distanceMeters(
                            location.getLatitude(),
                            location.getLongitude(),
                            station.getCoordinate().getLatitude2(),
                            station.getCoordinate().getLongitude2()));
                }
            }
            realm.commitTransaction();
            return Observable.just(location);
        } catch (Throwable e) {
            // Throwables go to Observable.error(e) rather than escaping call.
            realm.cancelTransaction();
            return Observable.error(e);
        } finally {
            realm.close();
        }
    }

}
