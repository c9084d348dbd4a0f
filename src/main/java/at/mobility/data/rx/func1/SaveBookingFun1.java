/*
 * Saves a booking from JSON, links it to the active segment of a stored route when one matches,
 * and emits the new booking's key. A failure here is rolled back and sent downstream as an
 * Observable error, not just logged.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.BookingDao;
import at.mobility.data.realm.dao.RouteDao;
import at.mobility.data.realm.model.Booking;
import at.mobility.data.realm.model.Route;

import io.realm.Realm;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SaveBookingFun1 implements Func1<BookingJson, Observable<String>> {

    @Inject Context context;
    @Inject RealmProvider realmProvider;

    public SaveBookingFun1(Context context) {
        IMobilityApp.getApp(context).inject(this);
    }

    public Observable<String> saveBooking(BookingJson bookingJson) {
        Realm realm = realmProvider.openRealm();
        realm.beginTransaction();

        try {
            BookingDao bookingDao = new BookingDao(realm);
            // The copy runs inside the open transaction, so the booking and the link below are
            // committed together.
            Booking booking = bookingDao.copyFromJson(bookingJson);

            // The route is looked up by a routeKey equal to the booking's from-station value.
            Route route = new RouteDao(realm).findBy("routeKey",  booking.getFromStation());
            // Each step of the chain is checked for null; if any is missing, the booking is still
            // saved, just not attached.
            if (route != null && route.findActiveSegment() != null && route.findActiveSegment().getBookableItem() != null) {
                // Attach the saved booking to the matching route's active segment
                route.findActiveSegment().getBookableItem().assignBooking(booking);
            }

            // The key is read before commit and close, while the Booking object still belongs to
            // an open realm.
            String key = booking.getKey();
            realm.commitTransaction();
            return Observable.just(key);
        } catch (Throwable throwable) {
            realm.cancelTransaction();
            // Catching Throwable also sends Errors to the subscriber; finally still closes the
            // realm after the return value is built.
            return Observable.error(throwable);
        } finally {
            realm.close();
        }
    }

    @Override
    public Observable<String> call(BookingJson bookingJson) {
        return saveBooking(bookingJson);
    }
}
