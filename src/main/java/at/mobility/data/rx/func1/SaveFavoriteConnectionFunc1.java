/*
 * Records a favorite connection in Realm and emits the key of its direction. DirectionDao finds or
 * creates the direction for the connection's from and to places, and that direction is then
 * activated with the favorite's id. This runs inside the transaction that beginRealm opened: it
 * commits on success, cancels and emits the error on any throwable, and closes the realm in every
 * case.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.user.FavoriteConnectionJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.model.Direction;

import io.realm.Realm;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SaveFavoriteConnectionFunc1 implements Func1<FavoriteConnectionJson, Observable<String>> {

    @Inject Context context;
    @Inject RealmProvider realmProvider;

    public SaveFavoriteConnectionFunc1(Context context) {
        IMobilityApp.getApp(context).inject(this);
    }

    @Override
    public Observable<String> call(FavoriteConnectionJson favoriteConnectionJson) {
        String directionKey = null;

        Realm realm = realmProvider.beginRealm();
        try {
            DirectionDao directionDao = new DirectionDao(realm);

            Direction newFavorite = directionDao.findOrCreateByPlaces(favoriteConnectionJson.connection.from, favoriteConnectionJson.connection.to);
            // When no direction comes back, the empty transaction still commits and null is
            // emitted.
            if (newFavorite != null) {
                directionKey = newFavorite.getKey();
                newFavorite.activate(favoriteConnectionJson.id);
            }
            realm.commitTransaction();
            return Observable.just(directionKey);
        } catch (Throwable e) {
            realm.cancelTransaction();
            return Observable.error(e);
        } finally {
            realm.close();
        }
    }

}
