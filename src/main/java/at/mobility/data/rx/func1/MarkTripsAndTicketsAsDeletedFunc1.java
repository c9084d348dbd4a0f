/*
 * Marks all stored tickets and trips as deleted and all bookings as viewed, then re-emits the
 * response unchanged. The three DAO calls share one transaction, so they are committed together
 * or, on any exception, rolled back together. A failure is logged and is not passed downstream.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.compose.DaysResponseEnvelopeJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.BookingDao;
import at.mobility.data.realm.dao.TicketDao;
import at.mobility.data.realm.dao.TripDao;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class MarkTripsAndTicketsAsDeletedFunc1 implements Func1<Response<DaysResponseEnvelopeJson>, Observable<Response<DaysResponseEnvelopeJson>>> {

    @Inject Context context;
    @Inject RealmProvider realmProvider;

    public MarkTripsAndTicketsAsDeletedFunc1(Context context) {
        IMobilityApp.getApp(context).inject(this);
    }

    public Observable<Response<DaysResponseEnvelopeJson>> markTripsAndTicketsAsDeleted(Response<DaysResponseEnvelopeJson> response) {
        // Each DAO below is built on this same realm, which is what places all three writes in the
        // one transaction started next.
        Realm realm = realmProvider.openRealm();
        realm.beginTransaction();

        try {
            new TicketDao(realm).markAllAsDeleted();
            new TripDao(realm).markAllAsDeleted();
            new BookingDao(realm).markAllViewed();
            realm.commitTransaction();
        } catch (Exception e) {
            // Rollback runs first so the realm leaves the transaction before it is closed in
            // finally.
            realm.cancelTransaction();
            Timber.e(e, "Failed to mark trips and tickets as deleted");
        } finally {
            realm.close();
        }

        // Emitted whether or not the commit succeeded.
        return Observable.just(response);
    }

    @Override
    public Observable<Response<DaysResponseEnvelopeJson>> call(Response<DaysResponseEnvelopeJson> response) {
        return markTripsAndTicketsAsDeleted(response);
    }

}
