/*
 * After a server response, finds the local booking whose bookingCode equals the id given at
 * construction, calls save on it inside a Realm write transaction, and emits the status string
 * from the response body. A failed local step is rolled back and printed but does not stop the
 * emission.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.StatusJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.BookingDao;
import at.mobility.data.realm.model.Booking;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class DeleteBookingFunc1 implements Func1<Response<StatusJson>, Observable<String>> {
    private String bookingExternalId;

    @Inject RealmProvider realmProvider;
    @Inject Context context;

    public DeleteBookingFunc1(Context context, String bookingExternalId) {
        IMobilityApp.getApp(context).inject(this);

        this.bookingExternalId = bookingExternalId;
    }

    @Override public Observable<String> call(Response<StatusJson> jsonResponse) {
        Realm realm = realmProvider.openRealm();
        realm.beginTransaction();
        try {
            BookingDao bookingDao = new BookingDao(realm);
            Booking booking = bookingDao.findBy("bookingCode", bookingExternalId);
            // A missing booking is not an error; the transaction commits with no change.
            if (booking != null) {
                booking.save();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
            e.printStackTrace();
        } finally {
            realm.close();
        }
        // body() is read only after the Realm step; for an unsuccessful Retrofit response it is
        // null, so this line throws.
        return Observable.just(jsonResponse.body().status);
    }

}
