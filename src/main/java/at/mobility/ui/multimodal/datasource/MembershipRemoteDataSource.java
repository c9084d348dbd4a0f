/*
 * Serves membership and booking requests over the network. Reading memberships goes to the user
 * API, while creating and deleting bookings go to the routing API. Clearing does nothing here.
 */
package at.mobility.ui.multimodal.datasource;

import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.data.api.model.routing.journey.BookingCreateJson;
import at.mobility.data.api.model.user.MembershipJson;
import at.mobility.data.model.Membership;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.data.rx.RxLovelyUser;

import java.util.List;

import rx.Observable;

public class MembershipRemoteDataSource implements IMembershipDataSource {

    private final RxLovelyUser userApi;
    private final RxLovelyRouting routingApi;

    public MembershipRemoteDataSource(RxLovelyUser userApi, RxLovelyRouting routingApi) {
        this.userApi = userApi;
        this.routingApi = routingApi;
    }

    @Override
    public Observable<List<Membership>> getMemberships() {
        return userApi.getMemberships();
    }

    @Override
    public void clearMemberships() {
        // ignore
    }

    @Override
    public Membership saveMembership(Membership membership) {
        return null;
    }

    @Override
    public Observable<BookingJson> createBooking(BookingCreateJson reservation) {
        // Creating a booking is handed to the routing API's prepareBooking with the request body
        // unchanged.
        return routingApi.prepareBooking(reservation);
    }

    @Override
    public Observable<Integer> deleteReservation(String reservationId, MembershipJson membership) {
        // Passes the reservation ID and membership JSON straight to the routing API and forwards
        // the Integer it emits as is.
        return routingApi.deleteBookingStatus(reservationId, membership);
    }
}
