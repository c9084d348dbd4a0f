/*
 * Calls reset on every stored Line in one Realm transaction, then re-emits the incoming response
 * unchanged, so it can follow a request in a flatMap. No constructor fills the fields, so
 * realmProvider must be set by members injection before call runs. If writing fails, the error is
 * only logged and the response is emitted anyway.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.api.model.user.FavoriteLinesEnvelopeJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.LineDao;
import at.mobility.data.realm.model.Line;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class MarkLinesAsNotFavoriteFunc1 implements Func1<Response<FavoriteLinesEnvelopeJson>, Observable<Response<FavoriteLinesEnvelopeJson>>> {

    @Inject RealmProvider realmProvider;
    @Inject Context context;

    @Override
    public Observable<Response<FavoriteLinesEnvelopeJson>> call(Response<FavoriteLinesEnvelopeJson> response) {
        return markLinesAsNotFavorite(response);
    }

    public Observable<Response<FavoriteLinesEnvelopeJson>> markLinesAsNotFavorite(Response<FavoriteLinesEnvelopeJson> response) {
        Realm realm = realmProvider.openRealm();
        realm.beginTransaction();

        try {
            // findAll runs inside the open transaction, so every reset is written by the single
            // commit below; with no stored lines the commit changes nothing.
            for (Line line : new LineDao(realm).findAll()) {
                line.reset();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            Timber.e(e, "Failed to mark lines as not favorite");
        } finally {
            // Closing in finally releases the Realm opened above on the success path and on the
            // failure path.
            realm.close();
        }

        return Observable.just(response);
    }

}
