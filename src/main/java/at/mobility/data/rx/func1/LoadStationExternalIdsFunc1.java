/*
 * Func1 that turns a station name into a stream of the strings the station search DAO returns for
 * it, reading them from a Realm it opens and closes within the call.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.StationSearchDao;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class LoadStationExternalIdsFunc1 implements Func1<String, Observable<String>> {

    @Inject RealmProvider realmProvider;
    @Inject Context context;

    public LoadStationExternalIdsFunc1(Context context) {
        IMobilityApp.getApp(context).inject(this);
    }

    @Override public Observable<String> call(String stationName) {
        Realm realm = realmProvider.openRealm();
        StationSearchDao stationSearchDao = new StationSearchDao(realm);
        List<String> ids = stationSearchDao.getStationNames(stationName);
        realm.close();

        // An empty list yields an Observable that completes without emitting anything.
        return Observable.from(ids);
    }
}
