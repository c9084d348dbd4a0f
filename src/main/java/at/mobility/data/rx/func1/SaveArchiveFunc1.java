/*
 * Stores the response body's list in the archive through one Realm transaction, then emits each
 * DayJson of the body's data.days as a separate item. If saving fails, the change is rolled back
 * and logged, and the days are still emitted.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.compose.DayJson;
import at.mobility.data.api.model.compose.DaysResponseEnvelopeJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.ArchiveDao;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class SaveArchiveFunc1 implements Func1<Response<DaysResponseEnvelopeJson>, Observable<DayJson>> {

    @Inject Context context;
    @Inject RealmProvider realmProvider;

    public SaveArchiveFunc1(Context context) {
        IMobilityApp.getApp(context).inject(this);
    }

    public Observable<DayJson> saveArchive(Response<DaysResponseEnvelopeJson> response) {
        Realm realm = realmProvider.openRealm();
        realm.beginTransaction();

        try {
            // The body's list field is what gets stored; data.days, used below, is a separate
            // field and is what gets emitted.
            new ArchiveDao(realm).copyFromJson(response.body().list);
            realm.commitTransaction();
        } catch (Exception e) {
            Timber.e(e, "Failed to save archive");
            realm.cancelTransaction();
        } finally {
            realm.close();
        }

        // Built from the response object and not from Realm, so closing the realm first does not
        // affect it.
        return Observable.from(response.body().data.days);
    }

    @Override
    public Observable<DayJson> call(Response<DaysResponseEnvelopeJson> response) {
        return saveArchive(response);
    }

}
