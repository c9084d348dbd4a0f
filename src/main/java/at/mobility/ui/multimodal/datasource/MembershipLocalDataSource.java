/*
 * Stores memberships in a Realm database through MembershipDao. Each call opens its own Realm from
 * the provider and closes it before returning, so no Realm instance is kept between calls. Writes
 * run inside a transaction that is cancelled on any exception.
 */
package at.mobility.ui.multimodal.datasource;

import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.data.api.model.routing.journey.BookingCreateJson;
import at.mobility.data.api.model.user.MembershipJson;
import at.mobility.data.model.Membership;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.MembershipDao;

import io.realm.Realm;

import java.util.List;

import rx.Observable;

public class MembershipLocalDataSource implements IMembershipDataSource {

    private final RealmProvider realmProvider;

    public MembershipLocalDataSource(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public Observable<List<Membership>> getMemberships() {
        // The read runs when this method is called, not on subscription, and the Realm is closed
        // before the list is emitted.
        Realm realm = realmProvider.openRealm();
        List<Membership> alreadyDownloadedStations = new MembershipDao(realm).findAllMapped();
        realm.close();
        return Observable.<List<Membership>>just(alreadyDownloadedStations);
    }

    @Override
    public void clearMemberships() {
        Realm realm = realmProvider.openRealm();

        MembershipDao dao = new MembershipDao(realm);

        // Any exception from clearAll cancels the transaction and is swallowed, so the caller sees
        // no error and the earlier rows stay.
        realm.beginTransaction();
        try {
            dao.clearAll();
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
        }

        realm.close();
    }

    @Override
    public Membership saveMembership(Membership membership) {
        Realm realm = realmProvider.openRealm();

        realm.beginTransaction();
        try {
            // Only id, number and validity are passed to the DAO, and a failure here is swallowed
            // as in clearMemberships.
            new MembershipDao(realm).copyFromValues(
                    membership.getId(),
                    membership.getNumber(),
                    membership.getValidity());
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
        }

        realm.close();

        // Returns the argument itself, whether or not the write succeeded.
        return membership;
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
