package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.api.CommaSeparatedValues;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.model.Station;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Maps each stored station id to that station's getName value, in input order. No constructor
 * injects the fields, so realmProvider must be set by members injection first.
 */
public class ResolveStationFunc1 implements Func1<List<String>, Observable<CommaSeparatedValues>> {

    @Inject Context context;
    @Inject RealmProvider realmProvider;

    public Observable<CommaSeparatedValues> resolveStations(List<String> stationIds) {
        Realm realm = realmProvider.openRealm();
        try {
            CommaSeparatedValues commaSeparatedValues = new CommaSeparatedValues();
            StationDao stationDao = new StationDao(realm);
            for (String stationId : stationIds) {
                // An id with no stored station is left out.
                Station station = stationDao.findBy("externalId", stationId);
                if (station != null) {
                    commaSeparatedValues.add(station.getName());
                }
            }
            return Observable.just(commaSeparatedValues);
        } finally {
            realm.close();
        }
    }

    @Override
    public Observable<CommaSeparatedValues> call(List<String> stationIds) {
        return resolveStations(stationIds);
    }

}
