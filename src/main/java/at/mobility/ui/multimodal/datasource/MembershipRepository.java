/*
 * Combines a local and a remote membership source for reading memberships. The local list is
 * offered first. The remote list is used only if the local source emits nothing, and on its way
 * through it clears the local store and saves each fetched membership back into it.
 */
package at.mobility.ui.multimodal.datasource;

import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.data.api.model.routing.journey.BookingCreateJson;
import at.mobility.data.api.model.user.MembershipJson;
import at.mobility.data.model.Membership;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MembershipRepository implements IMembershipDataSource{

    private final IMembershipDataSource localSource;
    private final IMembershipDataSource remoteSource;

    public MembershipRepository(
            IMembershipDataSource localSource,
            IMembershipDataSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    @Override
    public Observable<List<Membership>> getMemberships() {

        // Nothing in this chain runs until it is subscribed. It clears the local store once per
        // fetched list, splits the list so each membership is saved on its own, and toList
        // regroups the saved ones.
        Observable remote = remoteSource
                .getMemberships()
                .map(new Func1<List<Membership>, List<Membership>>() {
                    @Override
                    public List<Membership> call(List<Membership> memberships) {
                        // clear the locally stored memberships before saving the fetched ones
                        localSource.clearMemberships();
                        return memberships;
                    }
                })
                .flatMap(new Func1<List<Membership>, Observable<Membership>>() {
                    @Override
                    public Observable<Membership> call(List<Membership> memberships) {
                        return Observable.from(memberships);
                    }
                })
                .map(new Func1<Membership, Membership>() {
                    @Override
                    public Membership call(Membership membership) {
                        // With MembershipLocalDataSource the same object comes back, so the
                        // emitted list matches the fetched one.
                        return localSource.saveMembership(membership);
                    }
                }).toList();

        // localSource.getMemberships() is called right here. first() takes one list and
        // unsubscribes, so remote is subscribed only if the local Observable completes without
        // emitting. MembershipLocalDataSource always emits one list, even an empty one. If neither
        // source emits, first() signals an error.
        return Observable.concat(localSource.getMemberships(), remote).first();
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
        return null;
    }

    @Override
    public Observable<Integer> deleteReservation(String reservationId, MembershipJson membership) {
        return null;
    }
}
