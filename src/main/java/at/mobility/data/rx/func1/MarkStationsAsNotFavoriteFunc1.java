/*
 * Calls reset on every stored Station in one Realm transaction and passes the response through
 * unchanged. No constructor fills the fields, so members injection must set realmProvider before
 * call runs.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.api.model.user.FavoriteStationsEnvelopeJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.model.Station;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class MarkStationsAsNotFavoriteFunc1 implements Func1<Response<FavoriteStationsEnvelopeJson>, Observable<Response<FavoriteStationsEnvelopeJson>>> {

    @Inject RealmProvider realmProvider;
    @Inject Context context;

    @Override
    public Observable<Response<FavoriteStationsEnvelopeJson>> call(Response<FavoriteStationsEnvelopeJson> response) {
        return markStationsAsNotFavorite(response);
    }

    public Observable<Response<FavoriteStationsEnvelopeJson>> markStationsAsNotFavorite(Response<FavoriteStationsEnvelopeJson> response) {
        Realm realm = realmProvider.openRealm();

        try {
            // beginTransaction is inside try, so a failure here also goes through the catch and
            // the close in finally.
            realm.beginTransaction();
            for (Station station : new StationDao(realm).findAll()) {
                station.reset();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            Timber.e(e, "Failed to mark station as not favorite");
            // Rolling back keeps a half-finished loop from being kept; the error is only logged
            // and the response still flows on.
            realm.cancelTransaction();
        } finally {
            realm.close();
        }

        return Observable.just(response);
    }

}
