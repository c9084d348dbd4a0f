/*
 * After a server response, deletes the local trip whose origin field equals the id given at
 * construction, in one Realm write transaction, then emits the status string from the response
 * body. Any exception rolls the transaction back and is logged.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.StatusJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.TripDao;

import io.realm.Realm;
import io.realm.RealmObject;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class DeleteTripFunc1 implements Func1<Response<StatusJson>, Observable<String>> {
    private String tripExternalId;

    @Inject RealmProvider realmProvider;
    @Inject Context context;

    public DeleteTripFunc1(Context context, String tripExternalId) {
        IMobilityApp.getApp(context).inject(this);

        this.tripExternalId = tripExternalId;
    }

    @Override
    public Observable<String> call(Response<StatusJson> response) {
        Realm realm = realmProvider.openRealm();
        try {
            realm.beginTransaction();
            TripDao tripDao = new TripDao(realm);
            RealmObject.deleteFromRealm(tripDao.findBy("origin", tripExternalId));
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
            Timber.e(e, "Failed to delete trip");
        } finally {
            realm.close();
        }

        // Emitted whether or not the local delete succeeded, so downstream cannot tell a
        // rolled-back delete from a committed one.
        return Observable.just(response.body().status);
    }

}
