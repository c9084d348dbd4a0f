package at.mobility.ui.multimodal.datasource;

import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.data.api.model.routing.journey.BookingCreateJson;
import at.mobility.data.api.model.user.MembershipJson;
import at.mobility.data.model.Membership;

import java.util.List;

import rx.Observable;

/**
 * Implemented by a local store, a remote source and a repository combining the two; each
 * implementation fills only the operations it handles.
 */
public interface IMembershipDataSource {

    /**
     * The local source hands back the same instance it was given.
     */
    Membership saveMembership(Membership membership);

    /**
     * Fetch {@link Membership}s.
     */
    Observable<List<Membership>> getMemberships();

    /**
     * Creates a new reservation.
     */
    Observable<BookingJson> createBooking(BookingCreateJson reservation);

    /**
     * Deletes the reservation with the given ID.
     * @param reservationId ID of the reservation to delete.
     */
    Observable<Integer> deleteReservation(String reservationId, MembershipJson membership);

    void clearMemberships();
}
