/*
 * Stores one station from its JSON form and emits the station's name, optionally recording its
 * distance from a given location. StationDao converts the JSON into a Realm station. When both the
 * location and the station's coordinate exist, the distance is computed and saved before the
 * transaction commits. Errors cancel the transaction and are returned as an error observable.
 */
package at.mobility.data.rx.func1;

import android.content.Context;
import android.location.Location;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.StationJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.Station;
import at.mobility.util.GeolocationUtil;

import io.realm.Realm;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class SaveFavoriteStationsFunc1 implements Func1<StationJson, Observable<String>> {

    @Inject Context context;
    @Inject RealmProvider realmProvider;
    /**
     * May be null, in which case setDistance is never called for the station.
     */
    private Location location;

    public SaveFavoriteStationsFunc1(Context context, Location location) {
        IMobilityApp.getApp(context).inject(this);

        this.location = location;
    }

    @Override
    public Observable<String> call(StationJson stationJson) {

        Realm realm = realmProvider.beginRealm();
        try {
            StationDao stationDao = new StationDao(realm);

            Station station = stationDao.fromStationJson(stationJson);
            String stationId = station.getName();

            // If a location is given, calculate the distance between it and the station
            if (this.location != null) {
                Coordinate stationCoordinate = station.getCoordinate();
                if (stationCoordinate == null) {
                    // A station without a coordinate is still saved; only the distance step is
                    // skipped, with a debug log line.
                    Timber.d("stationCoordinate is null");
                } else {
                    // The int result is stored as it is, with no rounding or unit conversion here.
                    int distance = GeolocationUtil.distanceMeters(this.location.getLatitude(), this.location.getLongitude(), stationCoordinate.getLatitude2(), stationCoordinate.getLongitude2());
                    station.setDistance(distance);
                }
            }

            realm.commitTransaction();
            return Observable.just(stationId);
        } catch (Throwable e) {
            realm.cancelTransaction();
            return Observable.error(e);
        } finally {
            realm.close();
        }

    }

}
