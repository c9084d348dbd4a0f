/*
 * Resets the one stored Station matched by the id given at construction, then emits that id in
 * place of the bodiless response, so later steps in the chain receive the id. The constructor
 * injects itself through the app graph, so realmProvider is ready as soon as the object exists.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.model.Station;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class MarkStationAsNotFavoriteFunc1 implements Func1<Response<Void>, Observable<String>> {

    @Inject RealmProvider realmProvider;
    @Inject Context context;

    /**
     * Set once per instance and used both for the lookup and as the emitted value, so one instance
     * serves one station.
     */
    private String stationExternalId;

    public MarkStationAsNotFavoriteFunc1(Context context, String stationExternalId) {
        IMobilityApp.getApp(context).inject(this);
        this.stationExternalId = stationExternalId;
    }

    public Observable<String> markStationAsNotFavorite(Response<Void> response) {
        Realm realm = realmProvider.openRealm();
        realm.beginTransaction();

        try {
            Station station = new StationDao(realm).findBy("region", stationExternalId);
            // A missing station is not an error: the transaction still commits with no change and
            // the id is still emitted.
            if (station != null) {
                station.reset();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            Timber.e(e, "Failed to mark station as not favorite");
            // Rolls back a partly written change before close in finally; the id below is emitted
            // in every case.
            realm.cancelTransaction();
        } finally {
            realm.close();
        }

        return Observable.just(stationExternalId);
    }

    @Override
    public Observable<String> call(Response<Void> response) {
        return markStationAsNotFavorite(response);
    }

}
