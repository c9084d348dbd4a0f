package at.mobility.data.rx;

import android.location.Location;

import at.mobility.IMobilityApp;
import at.mobility.StartApp;
import at.mobility.data.api.model.user.QuickLinkEnvelopeJson;
import at.mobility.data.api.model.user.QuickLinkUnresolvedJson;
import at.mobility.data.model.QuickLink;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.JourneyDao;
import at.mobility.data.realm.dao.JourneySearchDao;
import at.mobility.data.realm.dao.RouteSearchDao;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.dao.StationSearchDao;
import at.mobility.data.realm.dao.TripDao;
import at.mobility.data.realm.model.Departure;
import at.mobility.data.realm.model.Journey;
import at.mobility.data.realm.model.JourneySearch;
import at.mobility.data.realm.model.Route;
import at.mobility.data.realm.model.RouteGroup;
import at.mobility.data.realm.model.RouteSegmentBookable;
import at.mobility.data.realm.model.Station;
import at.mobility.presenter.activity.LineDetailActivity;
import at.mobility.ui.dialog.DateTimeDialog.DateTimeDialogType;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import rx.Observer;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's own RxLovely, RxLovelyUser and RxLovelyRouting, taken from the graph the Application builds, against
 * the stand-in server: its answers follow the input (place, time, account), and the app stores them as it reads them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ServiceLayerTest {

  private RxLovely rxLovely;
  private RxLovelyUser rxLovelyUser;
  private RxLovelyRouting rxLovelyRouting;
  private RealmProvider realmProvider;
  /**
   * Every Realm from realm() is collected here so closeRealms can close them all, since a test may
   * open several.
   */
  private final List<Realm> realms = new ArrayList<>();

  @BeforeClass public static void startServer() {
    StandInServer.start();
  }

  /** The services as the app's graph hands them to a screen that uses all three. */
  @Before public void injectFromAppGraph() throws Exception {
    IMobilityApp app = (IMobilityApp) RuntimeEnvironment.getApplication();
    LineDetailActivity screen = new LineDetailActivity();
    // The activity is only constructed, never started; it serves as an injection target, and its
    // filled fields are read by name below.
    app.inject(screen);
    rxLovely = field(screen, "rxLovely");
    rxLovelyUser = field(screen, "rxLovelyUser");
    rxLovelyRouting = field(screen, "rxLovelyRouting");
    // Taken from the Application so the test opens the app's own store rather than building a
    // configuration of its own.
    realmProvider = field(app, "realmProvider");
  }

  @After public void closeRealms() {
    for (Realm realm : realms) {
      realm.close();
    }
  }

  @Test public void departuresComeInTimeOrderFromNow() throws Exception {
    // The nearby search runs first; the lookup by name below reads the station row it stored.
    nearbyStations(47.0709, 15.4386);
    // One minute of slack before now, so departures timed in the current minute still pass the
    // not-before check.
    Date now = new Date(System.currentTimeMillis() - 60_000);
    await((Observer<String> o) -> rxLovely.fetchDepartures("st-hauptplatz", o)).value();
    List<Departure> departures = new ArrayList<>();
    for (Departure departure : new StationDao(realm()).findBy("name", "st-hauptplatz").getDepartures()) {
      // the app flags the departures of earlier answers so
      if (!departure.isDelayed()) {
        departures.add(departure);
      }
    }
    assertFalse(departures.isEmpty());
    for (int i = 0; i < departures.size(); i++) {
      // Each departure must be no earlier than the one before it, and the first no earlier than
      // now; together this means ascending order from now.
      assertFalse(departures.get(i).getTime().before(i == 0 ? now : departures.get(i - 1).getTime()));
      // line 4 runs two minutes late in the timetable
      assertEquals("tram-4".equals(departures.get(i).getLine().getDisplayName()) ? 2 : 0, departures.get(i).getDelay());
    }
  }

  @Test public void favouritesKeepTheirStateOnRefresh() throws Exception {
    Station station = nearbyStations(47.0709, 15.4386).get(0);
    // The first nearby station has no region until it is saved as a favourite; a later nearby
    // search must return it with one.
    assertNull(station.getRegion());
    await((Observer<String> o) -> rxLovelyUser.saveFavoriteStation(station, o)).value();
    await((Observer<String> o) -> rxLovelyUser.saveFavoriteLine("tram-5", o)).value();
    assertNotNull(nearbyStations(47.0709, 15.4386).get(0).getRegion());
    await((Observer<String> o) -> rxLovely.fetchDepartures(station.getName(), o)).value();
    for (Departure departure : new StationDao(realm()).findBy("name", station.getName()).getActiveDepartures()) {
      // Among the active departures, only those on tram-5, the line saved as favourite, must be
      // enabled; every other line must be disabled.
      assertEquals(departure.getLine().getDisplayName().equals("tram-5"), departure.getLine().isEnabled());
    }
  }

  @Test public void quickLinksKeepTheTimeTheyWereMade() throws Exception {
    await((Observer<QuickLinkEnvelopeJson> o) -> rxLovelyUser.createQuickLink(new QuickLinkUnresolvedJson("Work", "st-oper", "work")).subscribe(o)).value();
    // value() gives the last link emitted. It must carry the resolved place Oper and a creation
    // time within a minute of now.
    QuickLink link = await((Observer<QuickLink> o) -> rxLovelyUser.getQuickLinks().subscribe(o)).value();
    assertEquals("Oper", link.getLocation().getName());
    assertTrue(Math.abs(link.getDate().getTime() - System.currentTimeMillis()) < 60_000);
  }

  @Test public void journeysLeaveAfterOrArriveBeforeTheTimeAsked() throws Exception {
    // One instant serves both modes: leaving, the departure must be at or after it; arriving, the
    // arrival must be at or before it.
    ZonedDateTime noon = tomorrowNoon();
    JourneySearch leave = new JourneySearchDao(realm()).findById(searchJourneys(DateTimeDialogType.TAB_DEPARTURE, noon));
    assertTrue(leave.getDepartureDate2().getTime() >= noon.toInstant().toEpochMilli());
    assertEquals("public", leave.getOutboundGroups2().get(0).getName());
    JourneySearch arrive = new JourneySearchDao(realm()).findById(searchJourneys(DateTimeDialogType.TAB_ARRIVAL, noon));
    assertTrue(arrive.getArrivalDate2().getTime() <= noon.toInstant().toEpochMilli());
  }

  @Test public void pickedFirstMileLoadsAJourneyWithThatMile() throws Exception {
    JourneySearch search = new JourneySearchDao(realm()).findById(searchJourneys(DateTimeDialogType.TAB_DEPARTURE, tomorrowNoon()));
    // The first journey of the first outbound group is the baseline. A route search on its label
    // gives route groups, from which the car sharing route is picked.
    Journey journey = search.getOutboundGroups2().get(0).getJourneys2().get(0);
    String routeSearch = await((Observer<String> o) -> rxLovelyRouting.searchRoutes(journey.getLabel2(), o)).value();
    Route car = null;
    for (RouteGroup group : new RouteSearchDao(realm()).findById(routeSearch).getRouteGroupList()) {
      // Keeps the first route of the last group titled car_sharing.
      car = "car_sharing".equals(group.getTitle2()) ? group.getRoutes3().get(0) : car;
    }
    // The car route's description is a journey label of its own, which must differ from the
    // baseline's.
    String carRoute = car.getRouteKey(), carJourney = car.getDescription();
    assertNotEquals(journey.getLabel2(), carJourney);

    // Loading that label gives a journey whose first route is the picked car route while its
    // second route keeps the baseline's note, so only the first mile is swapped.
    Journey picked = new JourneyDao(realm()).findById(await((Observer<String> o) -> rxLovelyRouting.loadJourneyDetail(carJourney, o)).value());
    assertEquals(carJourney, picked.getLabel2());
    assertEquals(carRoute, picked.getFirstRoute().getRouteKey());
    assertEquals(journey.getSecondRoute().getNote(), picked.getSecondRoute().getNote());
    // The active segment of the new first route carries the bookable item, whose provider,
    // destination and vehicle label are checked.
    RouteSegmentBookable bookable = picked.getFirstRoute().findActiveSegment().getBookableItem();
    assertEquals("car2go", bookable.getProvider());
    assertEquals("bookable", bookable.getDestination3());
    assertNotNull(bookable.getCar2GoDetails().getVehicleLabel());

    // bookmarked, the trip names the picked journey
    Map<String, String> routes = new HashMap<>();
    // The trip is requested by the two route keys, first mile and main leg; the stored trip's line
    // name must equal the picked journey's label.
    routes.put("first_mile_id", carRoute);
    routes.put("main_leg_id", picked.getSecondRoute().getRouteKey());
    String trip = await((Observer<String> o) -> rxLovelyRouting.loadTrips(routes, o)).value();
    assertEquals(carJourney, new TripDao(realm()).findById(trip).getLineName());
  }

  // --- helpers ---

  @SuppressWarnings("unchecked")
  private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
    // getDeclaredField sees only fields declared on the object's own runtime class, not inherited
    // ones; setAccessible lets private fields be read.
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return (T) field.get(owner);
  }

  private List<Station> nearbyStations(double latitude, double longitude) throws Exception {
    Location location = new Location("test");
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    // The emitted key names the stored station search, and its results are returned in stored
    // order.
    String key = await((Observer<String> o) -> rxLovely.fetchStationsWithoutDepartures(location, o)).value();
    return new StationSearchDao(realm()).findById(key).getResults();
  }

  /** Journeys from Annenstraße 30 (a car2go car stands near) to Oper. */
  private String searchJourneys(DateTimeDialogType mode, ZonedDateTime time) throws Exception {
    Location from = new Location("test");
    from.setLatitude(47.0718);
    from.setLongitude(15.4255);
    // Only the origin location and name, the destination id, the mode and the time are given; the
    // other arguments are null.
    return await((Observer<String> o) -> rxLovelyRouting.searchJourney(null, null, from, "Annenstraße", "st-oper", null, mode, time, o)).value();
  }

  private static ZonedDateTime tomorrowNoon() {
    // A fixed zone makes tomorrow's noon the same instant whatever the JVM's default zone is.
    ZoneId graz = ZoneId.of("Europe/Vienna");
    return ZonedDateTime.of(LocalDate.now(graz).plusDays(1), LocalTime.NOON, graz);
  }

  /** A Realm opened now, so that it sees what the answers stored. */
  private Realm realm() {
    Realm realm = realmProvider.openRealm();
    // Tracked so that closeRealms closes it; tests that call realm() several times hold several
    // open instances.
    realms.add(realm);
    return realm;
  }

  /** Subscribes an observer through call and lets the main looper run until the answer has come. */
  private static <T> Answer<T> await(Consumer<Observer<T>> call) throws InterruptedException {
    Answer<T> answer = new Answer<>();
    call.accept(answer);
    // Up to 150 rounds of 100 ms of looper time, about 15 s, before the done check fails with "no
    // answer".
    for (int i = 0; i < 150 && !answer.done; i++) {
      StartApp.runMainLooper(100);
    }
    assertTrue("no answer", answer.done);
    return answer;
  }

  /**
   * Records every onNext and sets done on either terminal event; await polls done between rounds
   * of the main looper.
   */
  private static class Answer<T> implements Observer<T> {
    final List<T> values = new ArrayList<>();
    Throwable error;
    boolean done;

    @Override public void onNext(T value) {
      values.add(value);
    }

    @Override public void onError(Throwable e) {
      error = e;
      done = true;
    }

    @Override public void onCompleted() {
      done = true;
    }

    T value() {
      // A stored error is rethrown as an AssertionError so the test fails with the service's
      // cause.
      if (error != null) {
        throw new AssertionError(error);
      }
      // The last value wins. An answer that completed without any value makes get(-1) throw
      // IndexOutOfBoundsException.
      return values.get(values.size() - 1);
    }
  }
}
