/*
 * After a server response, deactivates the local direction whose endCode equals the id given at
 * construction and emits that id. The work runs in a Realm write transaction; failures roll it
 * back and come out as an error Observable.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.model.Direction;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class MarkDirectionAsNotFavorite implements Func1<Response<Void>, Observable<String>> {
    private String directionExternalId;

    @Inject RealmProvider realmProvider;
    @Inject Context context;

    public MarkDirectionAsNotFavorite(Context context, String directionExternalId) {
        IMobilityApp.getApp(context).inject(this);

        this.directionExternalId = directionExternalId;
    }

    @Override
    public Observable<String> call(Response<Void> response) {
        // No beginTransaction follows, so beginRealm must return a Realm already in a write
        // transaction for the commit and cancel below.
        Realm realm = realmProvider.beginRealm();
        try {
            DirectionDao directionDao = new DirectionDao(realm);
            Direction direction = directionDao.findBy("endCode", directionExternalId);
            // A missing direction is not an error: the commit changes nothing and the id is still
            // emitted.
            if (direction != null) {
                direction.deactivate();
            }
            realm.commitTransaction();
            return Observable.just(directionExternalId);
        } catch (Throwable e) {
            // Failures go to Observable.error(e) instead of being thrown, and the id is not emitted on
            // this path.
            realm.cancelTransaction();
            return Observable.error(e);
        } finally {
            realm.close();
        }
    }

}
