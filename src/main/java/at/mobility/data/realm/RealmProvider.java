/*
 * Opens Realm instances from the injected configuration and runs a startup pass over stored data.
 * openRealm underlies both beginRealm and migrateRealm; beginRealm returns an instance whose write
 * transaction is already open, which the caller must commit or cancel and then close. migrateRealm
 * opens one instance and re-saves selected records of six model types in a single transaction. It
 * then seeds transportation types through a DynamicRealm when none exist, adds a "car2go"
 * membership when there are no memberships, and closes the instance. Each step cancels its own
 * transaction on any Throwable, so a failing step leaves earlier committed steps in place.
 */
package at.mobility.data.realm;

import at.mobility.data.realm.dao.BookingDao;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.dao.MembershipDao;
import at.mobility.data.realm.dao.RouteSearchDao;
import at.mobility.data.realm.dao.StationSearchDao;
import at.mobility.data.realm.dao.TicketDao;
import at.mobility.data.realm.dao.TripDao;
import at.mobility.data.realm.model.Booking;
import at.mobility.data.realm.model.Direction;
import at.mobility.data.realm.model.RouteSearch;
import at.mobility.data.realm.model.StationSearch;
import at.mobility.data.realm.model.Ticket;
import at.mobility.data.realm.model.TransportationTypeDao;
import at.mobility.data.realm.model.Trip;
import at.mobility.util.BuildConfiguration;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.List;

import timber.log.Timber;

/**
 * {@link RealmProvider} begins or retrieves a Realm
 */
public class RealmProvider {

    private RealmConfiguration configuration;
    private BuildConfiguration buildConfiguration;

    public RealmProvider(RealmConfiguration configuration, BuildConfiguration buildConfiguration) {
        this.configuration = configuration;
        this.buildConfiguration = buildConfiguration;
    }

    /**
     * Returns null when a RealmMigrationNeededException is caught in a non-debug build. Debug
     * builds rethrow it, and other exceptions propagate unchanged.
     */
    public Realm openRealm() {
        Realm instance = null;
        try {
            instance = Realm.getInstance(configuration);
            Timber.i("Starting or requesting realm instance %s", instance);
        } catch (RealmMigrationNeededException e) {
            if (buildConfiguration.isDebug()) {
                throw e;
            } else { Timber.e(e, "Migration missing!"); }
        }

        return instance;
    }

    /**
     * Synchronized on this provider only, so threads sharing one RealmProvider open their
     * transactions one at a time.
     */
    public synchronized Realm beginRealm() {
        Realm instance = openRealm();
        instance.beginTransaction();
        return instance;
    }

    public void migrateRealm() {
        try {
            Realm realm = openRealm();

            try {
                // All six cleanups share one transaction, so cancelTransaction in the catch undoes
                // every one of them together.
                realm.beginTransaction();
                cleanStationSearches(realm);
                cleanDirections(realm);
                cleanRouteSearches(realm);
                cleanTrips(realm);
                cleanTickets(realm);
                cleanBookings(realm);
                realm.commitTransaction();
            } catch (Throwable ignored) {
                realm.cancelTransaction();
            }

            // Checked after the cleanup transaction, on the same typed instance. The seeding
            // itself goes through a separately opened DynamicRealm on the same configuration,
            // which is closed afterwards whether or not seeding failed.
            if (TransportationTypeDao.isEmpty(realm)) {
                DynamicRealm dynamicRealm = DynamicRealm.getInstance(configuration);

                try {
                    dynamicRealm.beginTransaction();
                    TransportationTypeDao.seedDefaults(dynamicRealm);
                    dynamicRealm.commitTransaction();
                } catch (Throwable ignored) {
                    dynamicRealm.cancelTransaction();
                }

                dynamicRealm.close();
            }

            MembershipDao membershipDao = new MembershipDao(realm);

            // Seeds a car2go membership with null first and last names, so later name checks such
            // as hasCar2go and findAllMapped still treat it as unnamed.
            if (membershipDao.hasNoMemberships()) {
                try {
                    realm.beginTransaction();
                    membershipDao.copyFromValues("car2go", null, null);
                    realm.commitTransaction();
                } catch (Throwable ignored) {
                    realm.cancelTransaction();
                }
            }

            realm.close();
        } catch (Exception e) {
            Timber.e(e, "Failed to setup Realm");
        }
    }

    /**
     * Starting a write transaction brings this instance up to the newest stored data, and
     * cancelling it writes nothing. An IllegalStateException, for example from an already open
     * transaction, is only logged at debug level.
     */
    public static void refreshRealm(Realm realm) {
        try {
            realm.beginTransaction();
            realm.cancelTransaction();
        } catch (IllegalStateException e) {
            Timber.d(e.getMessage());
        }
    }

    private void cleanStationSearches(Realm realm) {
        // Picks the searches sharing the newest createdAt value, or all searches when no date is
        // set. With dates 1, 3 and 3, the two records dated 3 are re-saved.
        List<StationSearch> searches = new StationSearchDao(realm).findAllSinceLastCreated();
        // Walking from the end keeps the indices still to be visited valid even if saving a record
        // makes the live result list shrink.
        for (int i = searches.size() - 1; i >= 0; i--) {
            StationSearch search = searches.get(i);
            search.save();
        }
    }

    private void cleanDirections(Realm realm) {
        // DirectionDao compares on its "date" field; only the directions with the newest date that
        // are not enabled are re-saved.
        List<Direction> directions = new DirectionDao(realm).findAllSinceLastCreated();
        for (int i = directions.size() - 1; i >= 0; i--) {
            Direction direction = directions.get(i);
            if (!direction.isEnabled()) {
                direction.save();
            }
        }
    }

    private void cleanRouteSearches(Realm realm) {
        List<RouteSearch> searches = new RouteSearchDao(realm).findAllSinceLastCreated();
        for (int i = searches.size() - 1; i >= 0; i--) {
            RouteSearch search = searches.get(i);
            search.save();
        }
    }

    private void cleanTrips(Realm realm) {
        // Re-saves every trip that getDeleted returns, walking backwards like the other cleanups.
        List<Trip> trips = new TripDao(realm).getDeleted();
        for (int i = trips.size() - 1; i >= 0; i--) {
            Trip trip = trips.get(i);
            trip.save();
        }
    }

    private void cleanTickets(Realm realm) {
        // Same backward re-save for the tickets that getDeleted returns.
        List<Ticket> tickets = new TicketDao(realm).getDeleted();
        for (int i = tickets.size() - 1; i >= 0; i--) {
            Ticket ticket = tickets.get(i);
            ticket.save();
        }
    }

    private void cleanBookings(Realm realm) {
        // findDeleted means confirmed bookings, so every booking already marked viewed is re-saved
        // here.
        List<Booking> bookings = new BookingDao(realm).findDeleted();
        for (int i = bookings.size() - 1; i >= 0; i--) {
            Booking booking = bookings.get(i);
            booking.save();
        }
    }

}
