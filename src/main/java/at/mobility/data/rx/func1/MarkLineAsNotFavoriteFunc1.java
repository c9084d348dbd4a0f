/*
 * After a server response, resets the local line whose description field equals the id given at
 * construction, in one Realm write transaction, then emits that id. Failures are logged and rolled
 * back.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.LineDao;
import at.mobility.data.realm.model.Line;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class MarkLineAsNotFavoriteFunc1 implements Func1<Response<Void>, Observable<String>> {
    private String lineExternalId;

    @Inject RealmProvider realmProvider;
    @Inject Context context;

    public MarkLineAsNotFavoriteFunc1(Context context, String lineExternalId) {
        IMobilityApp.getApp(context).inject(this);

        this.lineExternalId = lineExternalId;
    }

    @Override
    public Observable<String> call(Response<Void> response) {
        Realm realm = realmProvider.openRealm();
        realm.beginTransaction();
        try {
            LineDao lineDao = new LineDao(realm);
            Line line = lineDao.findBy("description", lineExternalId);
            // No matching line is not an error; the transaction commits with no change.
            if (line != null) {
                line.reset();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            Timber.e(e, "Failed to mark line as not favorite");
            realm.cancelTransaction();
        } finally {
            realm.close();
        }
        // The id comes from the constructor, not the response, so it is emitted even if the reset
        // was rolled back.
        return Observable.just(lineExternalId);
    }

}
