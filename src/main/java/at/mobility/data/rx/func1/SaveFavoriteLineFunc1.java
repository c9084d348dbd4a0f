/*
 * Applies a favorite line record to the stored line whose displayName equals the record's line
 * value, then emits that line's key. The favorite id is passed to updateDescription on the matched
 * line. The work happens in the write transaction from beginRealm, which is committed, or
 * cancelled on error, and always closed.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.user.FavoriteLineJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.LineDao;
import at.mobility.data.realm.model.Line;

import io.realm.Realm;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SaveFavoriteLineFunc1 implements Func1<FavoriteLineJson, Observable<String>> {

    @Inject RealmProvider realmProvider;
    @Inject Context context;


    public SaveFavoriteLineFunc1(Context context) {
        IMobilityApp.getApp(context).inject(this);
    }

    @Override
    public Observable<String> call(FavoriteLineJson favoriteLineJson) {
        String lineKey = null;

        Realm realm = realmProvider.beginRealm();
        try {
            LineDao lineDao = new LineDao(realm);

            Line line = lineDao.findBy("displayName", favoriteLineJson.line);
            // An unmatched name writes nothing, yet the transaction is still committed and the
            // emitted key is null.
            if (line != null) {
                line.updateDescription(favoriteLineJson.id);
                lineKey = line.getKey();
            }

            realm.commitTransaction();
            return Observable.just(lineKey);
        } catch (Throwable e) {
            realm.cancelTransaction();
            return Observable.error(e);
        } finally {
            realm.close();
        }
    }

}
