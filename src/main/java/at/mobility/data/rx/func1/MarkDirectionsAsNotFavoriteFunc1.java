/*
 * After the favorite connections response arrives, deactivates every stored direction, not only
 * favorites, inside one Realm write transaction, then passes the response on unchanged. A failure
 * is logged and rolls back the whole batch, so either all directions are deactivated or none are;
 * the response is emitted in both cases.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.user.FavoriteConnectionsEnvelopeJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.model.Direction;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class MarkDirectionsAsNotFavoriteFunc1 implements Func1<Response<FavoriteConnectionsEnvelopeJson>, Observable<Response<FavoriteConnectionsEnvelopeJson>>> {

    @Inject RealmProvider realmProvider;
    @Inject Context context;

    public MarkDirectionsAsNotFavoriteFunc1(Context context) {
        // The app injector sets realmProvider and context before call can use them.
        IMobilityApp.getApp(context).inject(this);
    }

    @Override public Observable<Response<FavoriteConnectionsEnvelopeJson>> call(Response<FavoriteConnectionsEnvelopeJson> response) {
        Realm realm = realmProvider.openRealm();
        realm.beginTransaction();
        try {
            DirectionDao directionDao = new DirectionDao(realm);
            List<Direction> all = directionDao.findAll();
            for (Direction direction : all) {
                direction.deactivate();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            Timber.e(e, "Failed to mark directions as not favorite");
            realm.cancelTransaction();
        } finally {
            realm.close();
        }
        // Downstream receives the server response even when the local deactivation was rolled
        // back.
        return Observable.just(response);
    }

}
