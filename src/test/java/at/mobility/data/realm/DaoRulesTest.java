/*
 * Exercises the rules of the local Realm store through the app's DAOs and Rx saver functions,
 * under Robolectric. Before each test, openStore builds a KeyValueDao and, from it, the app's
 * RealmProvider via RealmModule, then opens one Realm that closeStore closes. The saver functions
 * receive the Application and write on their own, so each test reads the result back through DAOs
 * built on its Realm. Ids are prefixed "dao-" so the helpers can filter out rows from other tests
 * in the same store. The migration test instead writes a separate named store at schema version 3
 * and reopens it with the app's Migration.
 */
package at.mobility.data.realm;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import at.mobility.data.api.model.CoordinateJson;
import at.mobility.data.api.model.StationJson;
import at.mobility.data.api.model.routing.trips.RouteJson;
import at.mobility.data.api.model.routing.trips.StartDestinationJson;
import at.mobility.data.api.model.routing.trips.TripJson;
import at.mobility.data.api.model.ticket.InfoJson;
import at.mobility.data.api.model.ticket.OfferRequestJson;
import at.mobility.data.api.model.ticket.OfferResponseJson;
import at.mobility.data.api.model.ticket.PriceJson;
import at.mobility.data.api.model.ticket.TicketAztecResponseJson;
import at.mobility.data.api.model.ticket.TicketResponseEnvelopeJson;
import at.mobility.data.api.model.ticket.TicketResponseJson;
import at.mobility.data.model.Coordinate;
import at.mobility.data.model.QuickLink;
import at.mobility.data.realm.dao.MembershipDao;
import at.mobility.data.realm.dao.QuickLinkDao;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.dao.TicketDao;
import at.mobility.data.realm.dao.TripDao;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.realm.model.Station;
import at.mobility.data.realm.model.Ticket;
import at.mobility.data.realm.model.TransportationType;
import at.mobility.data.realm.model.Trip;
import at.mobility.data.rx.func1.MarkTripsAndTicketsAsDeletedFunc1;
import at.mobility.data.rx.func1.SaveFavoriteStationsFunc1;
import at.mobility.data.rx.func1.SaveTicketFunc1;
import at.mobility.data.rx.func1.SaveTripFunc1;
import at.mobility.ui.settings.menuClean.domain.source.UserDataLocalDataSource;
import at.mobility.util.BuildConfiguration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the local store that jobs rest on, run through the app's own DAOs and savers on the app's
 * store (kept for the life of the test JVM, so each test uses data of its own).
 */
@RunWith(RobolectricTestRunner.class)
public class DaoRulesTest {
  private Application app;
  private KeyValueDao keyValueDao;
  /**
   * Kept beside the Realm because logout and migrateRealm both take it and act on the same store
   * that this test's Realm reads.
   */
  private RealmProvider realmProvider;
  private Realm realm;

  @Before public void openStore() {
    app = RuntimeEnvironment.getApplication();
    // Created first because provideRealmConfiguration takes it; the migration test hands this same
    // instance to Migration and reads the migrated login state back from it.
    keyValueDao = new KeyValueDao(app.getSharedPreferences("KEYVALUESTORE", Context.MODE_PRIVATE));
    RealmModule module = new RealmModule();
    realmProvider = module.provideRealmProvider(module.provideRealmConfiguration(keyValueDao), new BuildConfiguration());
    // One Realm per test on the test thread; Realm instances are reference counted, so closeStore
    // must close exactly this one.
    realm = realmProvider.openRealm();
  }

  @After public void closeStore() {
    realm.close();
  }

  /** Linked accounts: the start leaves one unnamed car2go membership; connecting names it, disconnecting clears it. */
  @Test public void car2goMembershipIsSeededThenConnectedAndDisconnected() {
    MembershipDao dao = new MembershipDao(realm);
    // A membership already exists right after the store opens, before the test writes anything;
    // that is the seeding the test name refers to.
    assertFalse(dao.hasNoMemberships());

    // copyFromValues writes to the Realm, so it runs inside a transaction; Realm rejects writes
    // made outside one.
    realm.beginTransaction();
    dao.copyFromValues("car2go", "token", "secret");
    realm.commitTransaction();
    assertTrue(dao.hasCar2go());
    // Counting rows by provider would catch a second row being added instead of the seeded one
    // being filled in.
    assertEquals(1, dao.findAll().stream().filter(m -> "car2go".equals(m.getProvider2())).count());

    realm.beginTransaction();
    dao.clearMembership("car2go");
    realm.commitTransaction();
    assertFalse(dao.hasCar2go());
  }

  /** Favourite stations: stored once per id, nearest first, and no longer favourites after log-out. */
  @Test public void favouriteStationsAreKeptOnceSortedByDistanceAndClearedOnLogout() {
    // Reference point for distance. Every saved station shares this longitude, so only latitude
    // differs: Near (47.0720) is about 67 m north, Far (47.0800) about 956 m.
    Location here = new Location("gps");
    here.setLatitude(47.0714);
    here.setLongitude(15.4392);
    saveStation("dao-far", "Far", 47.0800, "fav-far", here);
    saveStation("dao-near", "Near", 47.0720, "fav-near", here);
    // Plain has no favourite id and is the nearest of all, about 11 m away. Its absence from the
    // favourites shows that sorting by distance does not pull in non-favourites.
    saveStation("dao-plain", "Plain", 47.0715, null, here);
    // Saving the same external id again with a new name must update the existing row rather than
    // add one; the count below checks this.
    saveStation("dao-near", "Near renamed", 47.0720, "fav-near", here);

    StationDao dao = new StationDao(realm);
    assertEquals("Near renamed", dao.findByExternalId("dao-near").getShortName());
    assertEquals(1, count(dao.findAll(), "dao-near"));
    // Only the relative order of this test's two favourites is checked, because favourites from
    // other tests can sit in the same list.
    List<String> favourites = names(StationDao.getFavoritesSortedByDistance(realm));
    assertTrue(favourites.toString(), 0 <= favourites.indexOf("dao-near") && favourites.indexOf("dao-near") < favourites.indexOf("dao-far"));
    assertFalse(favourites.contains("dao-plain"));

    // Logout runs through the settings data source with this test's KeyValueDao and RealmProvider;
    // the favourite flags are then read through the test's own Realm and DAO.
    new UserDataLocalDataSource(keyValueDao, realmProvider).logout();
    assertFalse(names(StationDao.findFavorites(realm)).contains("dao-near"));
    assertFalse(dao.findByExternalId("dao-far").isFavorite());
  }

  /** My trips: a trip the server no longer lists is marked deleted on sync, the others stay, and the next start purges it. */
  @Test public void tripsMissingFromTheServerAreMarkedDeletedAndPurgedAtTheNextStart() {
    // Each saver returns an Observable of the stored trip's key. toBlocking().single() waits for
    // it and fails unless exactly one value is emitted.
    String kept = new SaveTripFunc1(app).call(trip("dao-trip-kept")).toBlocking().single();
    String dropped = new SaveTripFunc1(app).call(trip("dao-trip-dropped")).toBlocking().single();

    // Called with null, this marks trips as deleted, as a sync would when the server no longer
    // lists them. Saving kept again then plays the server listing it again, and must return the
    // same key.
    new MarkTripsAndTicketsAsDeletedFunc1(app).call(null).toBlocking().single();
    assertEquals(kept, new SaveTripFunc1(app).call(trip("dao-trip-kept")).toBlocking().single());

    TripDao dao = new TripDao(realm);
    // keys() keeps only this test's two trips, so the expected one-element lists hold even when
    // other tests' trips are stored.
    assertEquals(Arrays.asList(kept), keys(dao.findActive(), kept, dropped));
    assertEquals(Arrays.asList(dropped), keys(dao.getDeleted(), kept, dropped));

    // migrateRealm plays the next start: afterwards findAll holds kept but no longer dropped, the
    // trip that stayed marked deleted.
    realmProvider.migrateRealm();
    assertEquals(Arrays.asList(kept), keys(dao.findAll(), kept, dropped));
  }

  /** My tickets: a ticket fetched again is updated in place under the id the ticket screen opens it by. */
  @Test public void aTicketFetchedAgainIsUpdatedUnderTheSameId() {
    // Both saves use the same ticket id with different totals and travellers. The second must
    // overwrite the first under the same id, so quantity follows its 45 and it has two travellers.
    String first = new SaveTicketFunc1(app).call(ticket("dao-ticket", 30, "Anna")).toBlocking().single();
    String second = new SaveTicketFunc1(app).call(ticket("dao-ticket", 45, "Anna", "Ben")).toBlocking().single();

    assertEquals(first, second);
    Ticket ticket = new TicketDao(realm).findById(first);
    assertEquals(45, ticket.getQuantity());
    assertEquals(2, ticket.getTravelers().size());
  }

  /** Quick links: newest first; edited in place, a cleared place set again; a link marked for delete leaves the list; deleting removes it. */
  @Test public void quickLinksAreListedNewestFirstEditedMarkedAndDeleted() {
    QuickLinkDao dao = new QuickLinkDao(realm);
    realm.beginTransaction();
    // Dates of 1000 ms and 2000 ms decide the order: dao-new, saved with the later date, must be
    // listed first.
    dao.saveQuickLinks(Arrays.asList(quickLink("dao-old", "Old", 1000L), quickLink("dao-new", "New", 2000L)));
    realm.commitTransaction();
    assertEquals(Arrays.asList("dao-new", "dao-old"), titles(dao.getActive()));

    realm.beginTransaction();
    // The helper's first argument serves as both title and the external id the DAO looks up. Here
    // only the description changes, to Gym.
    dao.updateFromQuickLink(quickLink("dao-old", "Gym", 1000L));
    // Marking for delete moves dao-new out of getActive and into getMarkedForDelete without
    // removing the row.
    dao.markForDelete("dao-new");
    realm.commitTransaction();
    assertEquals("Gym", dao.findByExternalId("dao-old").getDescription2());
    assertEquals(Arrays.asList("dao-old"), titles(dao.getActive()));
    assertEquals(Arrays.asList("dao-new"), titles(dao.getMarkedForDelete()));

    QuickLink unplaced = quickLink("dao-old", "Gym", 1000L);
    // This location has no coordinate. The update right after it brings back the usual 47.07/15.44
    // place, and the latitude check shows the place is set again.
    unplaced.setLocation(new at.mobility.data.model.Location("loc-none", "Somewhere", "address", null));
    realm.beginTransaction();
    dao.updateFromQuickLink(unplaced);
    dao.updateFromQuickLink(quickLink("dao-old", "Gym", 1000L));
    realm.commitTransaction();
    assertEquals(47.07, dao.findByExternalId("dao-old").getLocation2().getCoordinate2().getLatitude2(), 0);

    realm.beginTransaction();
    // Unlike markForDelete, this removes the row, so the lookup afterwards returns null.
    dao.deleteByExternalId("dao-old");
    realm.commitTransaction();
    assertNull(dao.findByExternalId("dao-old"));
  }

  /** An update from schema version 3 keeps the user signed in and names the stored transport types. */
  @Test public void aStoreOfVersion3IsMigratedToTheCurrentShape() {
    // DynamicRealm addresses classes by name instead of model classes, so rows can be written as a
    // version 3 store held them.
    DynamicRealm old = DynamicRealm.getInstance(new RealmConfiguration.Builder().name("dao-upgrade").schemaVersion(3).build());
    old.beginTransaction();
    // Every value is stored as a string, as KeyValue rows hold them. After migration starts must
    // come back as the int 7 and time_toggle as false.
    String[][] entries = {{"email", "anna@example.org"}, {"session_token", "s3"}, {"starts", "7"}, {"time_toggle", "false"}};
    for (String[] entry : entries) {
      DynamicRealmObject row = old.createObject("KeyValue");
      row.setString("key", entry[0]);
      row.setString("value", entry[1]);
    }
    // A single transport type row holding only id 2. After migration exactly one row must be named
    // tram, with 13 rows in all.
    old.createObject("TransportationType").set("id", 2);
    old.commitTransaction();
    old.close();

    // Reopening the same file name at version 16 with the app's Migration runs the upgrade from 3.
    // The assertions then read the moved entries through the KeyValueDao given to Migration.
    Realm upgraded = Realm.getInstance(new RealmConfiguration.Builder().name("dao-upgrade").schemaVersion(16)
        .migration(new Migration(keyValueDao)).build());
    assertTrue(keyValueDao.isLoggedIn());
    assertEquals("anna@example.org", keyValueDao.getEmail());
    assertEquals(7, keyValueDao.getStarts());
    assertFalse(keyValueDao.isTimeToggled());
    List<String> types = new ArrayList<>();
    for (TransportationType type : upgraded.where(TransportationType.class).findAll()) {
      types.add(type.getName());
    }
    assertEquals(1, types.stream().filter("tram"::equals).count());
    assertEquals(13, types.size());
    upgraded.close();
  }

  private void saveStation(String id, String name, double latitude, String favoriteId, Location here) {
    // Every station gets the reference longitude, so distance depends on latitude alone.
    StationJson json = new StationJson(id, name, new CoordinateJson(latitude, 15.4392), null, null, favoriteId, null);
    // The saver receives the reference location together with each station.
    new SaveFavoriteStationsFunc1(app, here).call(json).toBlocking().single();
  }

  private static TripJson trip(String id) {
    // The trip starts a day ahead and arrives 20 minutes later, so it lies in the future when
    // saved.
    OffsetDateTime start = OffsetDateTime.now().plusDays(1);
    return new TripJson(id, "journey-" + id, "owner", new RouteJson(new StartDestinationJson(start, "Hauptplatz"),
        new StartDestinationJson(start.plusMinutes(20), "Oper"), "Tram 1"), 20);
  }

  private static Response<TicketResponseEnvelopeJson> ticket(String id, int total, String... travelers) {
    // The validity runs from today to tomorrow. The number of travellers also sets the offer
    // request's count, so two names give a request for two.
    InfoJson info = new InfoJson(LocalDate.now(), LocalDate.now().plusDays(1), Arrays.asList(travelers), "Graz", "Wien");
    OfferResponseJson offer = new OfferResponseJson(new PriceJson(total, 0, total), new OfferRequestJson(travelers.length, 0, "single"), "sig");
    TicketResponseJson json = new TicketResponseJson(id, info, "inv-" + id, offer, "ext-" + id, "owner", "westbahn");
    // Wrapped as a successful Retrofit response, the form SaveTicketFunc1 takes.
    return Response.success(new TicketResponseEnvelopeJson(new TicketAztecResponseJson("code-" + id, json)));
  }

  private static QuickLink quickLink(String title, String description, long date) {
    // Every link gets the coordinate 47.07, 15.44, which the re-placing check compares against.
    at.mobility.data.model.Location location = new at.mobility.data.model.Location("loc-" + title, "Herrengasse 1", "address", new Coordinate(47.07, 15.44));
    return new QuickLink(title, QuickLink.IconType.HOME, description, location, new Date(date));
  }

  private static List<String> names(List<Station> stations) {
    List<String> names = new ArrayList<>();
    for (Station station : stations) {
      names.add(station.getName());
    }
    return names;
  }

  private static int count(List<Station> stations, String name) {
    return (int) names(stations).stream().filter(name::equals).count();
  }

  /** The keys of the trips among those asked for, in the DAO's order. */
  private static List<String> keys(List<Trip> trips, String... wanted) {
    List<String> keys = new ArrayList<>();
    for (Trip trip : trips) {
      // The order of the kept keys follows the DAO's list, so findActive and getDeleted are
      // compared in their own order.
      if (Arrays.asList(wanted).contains(trip.getKey())) {
        keys.add(trip.getKey());
      }
    }
    return keys;
  }

  /** The titles of this test's links (others' links may share the store). */
  private static List<String> titles(List<QuickLink> links) {
    List<String> titles = new ArrayList<>();
    for (QuickLink link : links) {
      // The prefix separates this test's links from any other links already stored.
      if (link.getTitle().startsWith("dao-")) {
        titles.add(link.getTitle());
      }
    }
    return titles;
  }
}
