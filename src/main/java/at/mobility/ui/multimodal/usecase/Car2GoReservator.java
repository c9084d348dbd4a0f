/*
 * Books a vehicle by sending the chosen bookable, together with the user's membership mapped to
 * JSON, to the membership source's createBooking. The request is subscribed on the IO scheduler
 * and results come back on the Android main thread. Each BookingJson is wrapped in ResponseValues
 * and passed to onSuccess. An error only calls onFinished, without logging or passing on the
 * Throwable.
 */
package at.mobility.ui.multimodal.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.data.api.model.routing.journey.BookableJson;
import at.mobility.data.api.model.routing.journey.BookingCreateJson;
import at.mobility.data.api.model.user.MembershipJson;
import at.mobility.data.mapper.MembershipMapper;
import at.mobility.data.model.Membership;
import at.mobility.ui.multimodal.datasource.IMembershipDataSource;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Books a Car2Go vehicle.
 */
public class Car2GoReservator extends UseCase<Car2GoReservator.RequestValues, Car2GoReservator.ResponseValues> {

    private final IMembershipDataSource membershipSource;

    private Subscription subscription;

    public Car2GoReservator(IMembershipDataSource membershipSource) {
        this.membershipSource = membershipSource;
    }

    @Override
    public void execute(RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {

        // The mapping, and the createBooking call itself, happen on the caller's thread before the
        // Observable is built. Only the subscription moves to the IO scheduler.
        MembershipJson membershipJson = MembershipMapper.toJson(requestValues.getMembership());

        // The request body pairs the bookable from the request with the mapped membership.
        BookingCreateJson bookingCreateJson = new BookingCreateJson(requestValues.getBookable(), membershipJson);

        subscription = membershipSource.createBooking(bookingCreateJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookingJson>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable goes no further, so callers cannot tell why the booking
                        // produced no result.
                        callback.onFinished();
                    }

                    @Override
                    public void onNext(BookingJson bookingJson) {
                        notifyBooked(bookingJson);
                    }

                    // The BookingJson is passed through unchanged, and the caller reads it via
                    // getBooking.
                    private void notifyBooked(BookingJson bookingJson) {
                        Car2GoReservator.ResponseValues responseValues = new Car2GoReservator.ResponseValues(bookingJson);
                        callback.onSuccess(responseValues);
                    }
                });
    }

    public static final class RequestValues {

        private final Membership membership;
        private final BookableJson bookable;

        public RequestValues(Membership membership, BookableJson bookable) {
            this.membership = membership;
            this.bookable = bookable;
        }

        public Membership getMembership() {
            return membership;
        }

        public BookableJson getBookable() {
            return bookable;
        }
    }

    public static final class ResponseValues {

        private final BookingJson booking;

        public ResponseValues(BookingJson booking) {
            this.booking = booking;
        }

        public BookingJson getBooking() {
            return booking;
        }
    }
}
