/*
 * Saves the journey carried by a successful HTTP response into Realm and emits the stored
 * journey's key. An unsuccessful response never opens a realm and becomes an error built from the
 * response message. Otherwise JourneyDao copies the JSON journey into the write transaction from
 * beginRealm. That transaction is committed, or cancelled when anything throws, and the realm is
 * always closed.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.routing.journey.JourneyEnvelopeJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.JourneyDao;
import at.mobility.data.realm.model.Journey;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class SaveJourneyDetailFunc1 implements Func1<Response<JourneyEnvelopeJson>, Observable<String>> {

    @Inject Context context;
    @Inject RealmProvider realmProvider;

    public SaveJourneyDetailFunc1(Context context) {
        IMobilityApp.getApp(context).inject(this);
    }

    @Override
    public Observable<String> call(Response<JourneyEnvelopeJson> journeyEnvelopeJsonResponse) {
        if (journeyEnvelopeJsonResponse.isSuccessful()) {
            Realm realm = realmProvider.beginRealm();
            try {
                JourneyDao journeyDao = new JourneyDao(realm);
                Journey journey = journeyDao.copyFromJson(journeyEnvelopeJsonResponse.body().data.journey);
                // The key is read before commit and close, because the Realm object itself can't
                // be used once the realm is closed in finally.
                String journeyKey = journey.getKey();
                realm.commitTransaction();
                return Observable.just(journeyKey);
            } catch (Throwable e) {
                realm.cancelTransaction();
                return Observable.error(e);
            } finally {
                realm.close();
            }
        } else {
            return Observable.error(new Exception(journeyEnvelopeJsonResponse.message()));
        }
    }

}
