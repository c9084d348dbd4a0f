/*
 * Drives the app's Route tab through Robolectric the way a user's taps would. Each test empties
 * the in-memory Realm store, launches the app, opens the Route tab, and then uses helpers to pick
 * places from the autocompletion list, set the date and time dialog, press Find and read back the
 * visible texts. Every helper waits for its view or fragment before acting, then runs the main
 * looper for a fixed span so posted and background work can land. Some state the UI cannot set is
 * written straight into Realm through the application's realmProvider: a car's booking window and
 * a membership. Device location is faked through the LocationManager shadow, and the
 * providers-changed broadcast is delivered by hand.
 */
package at.mobility.ui.route;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.test.platform.app.InstrumentationRegistry;

import at.mobility.StartApp;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.MembershipDao;
import at.mobility.data.realm.dao.RouteSegmentBookableDao;
import at.mobility.data.realm.model.RouteSegmentBookable;
import at.mobility.presenter.activity.Car2GoLoginActivity;
import at.mobility.receiver.LocationProviderChangedReceiver;
import at.mobility.ui.quicklink.edit.EditQuickLinkActivity;
import at.nextstop.graz.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

import static at.mobility.StartApp.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Route tab's jobs, each started in the launcher activity's Route tab as a user's taps would, with the
 * stand-in server answering. Journeys are planned for tomorrow at 10:00, when the stand-in timetable runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = RouteJobsTest.DialogTabHost.class)
public class RouteJobsTest {

  /** Robolectric's TabHost finds its tabs only in an activity's content, not in a dialog's view as Android does. */
  @Implements(TabHost.class)
  public static class DialogTabHost extends ShadowTabHost {
    /**
     * The real TabHost this shadow belongs to, injected by Robolectric so the lookup below
     * searches that host's own view tree.
     */
    @RealObject TabHost tabHost;

    /**
     * Looks up the standard tabs id inside the host itself, so the TabWidget is found even though
     * the date and time dialog's TabHost is not in the activity content; chooseTime's switch to
     * the arrival tab depends on this.
     */
    @Implementation protected TabWidget getTabWidget() {
      return tabHost.findViewById(android.R.id.tabs);
    }
  }

  private FragmentActivity activity;

  /**
   * Runs once for the whole class, so all tests share one server; each test's app-side state comes
   * from the cleared store and a fresh launch.
   */
  @BeforeClass public static void startServer() {
    StandInServer.start();
  }

  /** A fresh install: Robolectric clears the preferences, this the in-memory Realm stand-in's store. */
  @Before public void openRouteTab() throws Exception {
    ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(Class.forName("io.realm.RealmStore"), "STORES")).clear();
    // The launch comes after the store is cleared, so the app starts with no favourites, trips or
    // memberships left over from an earlier test.
    activity = (FragmentActivity) StartApp.launch();
    // The Route item is looked up inside the bottom navigation, and 200 ms of looper time lets the
    // tab's fragment transaction run before the test begins.
    StartApp.tap(activity.findViewById(R.id.bottom_navigation).findViewById(R.id.bottom_navigation_route));
    StartApp.runMainLooper(200);
  }

  @Test public void plansJourneyBetweenTypedPlacesAtChosenTime() throws Exception {
    search("Hauptbahnhof", "Jakominiplatz", false);
    // texts() prefixes the name, so this records and returns the visible texts under
    // "route-results", in screen order.
    List<String> texts = texts("results");
    // The list's header shows the start and destination names first, ahead of any times.
    assertEquals(asList("Hauptbahnhof", "Jakominiplatz"), texts.subList(0, 2));
    // the time asked, the three next runs of line 1 and the walk
    assertEquals(asList("10:00", "10:00", "10:10", "10:10", "10:20", "10:20", "10:30", "10:00", "10:32"), times(texts));
  }

  /**
   * The start field begins as the current location. After destination is chosen, the switch swaps
   * the two fields, so this plans from Jakominiplatz back to the current position.
   */
  @Test public void plansFromCurrentLocationSwappedToArriveBy() throws Exception {
    assertEquals("Current location", text(R.id.route_textView_start));
    pickPlace(R.id.route_textView_destination, "Jakominiplatz");
    click(R.id.route_imageView_switch);
    assertEquals("Jakominiplatz", text(R.id.route_textView_start));
    assertEquals("Current location", text(R.id.route_textView_destination));
    // Passing true selects tab 1 of the dialog, the arrive-by tab, for tomorrow at 10:00.
    chooseTime(true, 10, 0);
    find();
    List<String> texts = texts("arrive-by");
    assertEquals(asList("Jakominiplatz", "Current location"), texts.subList(0, 2));
    // times() keeps only exact HH:mm texts, in the order they appear on screen.
    List<String> times = times(texts);
    // after the time shown above the list, each journey's departure and arrival
    for (int i = 2; i < times.size(); i += 2) {
      // Because times are zero-padded HH:mm, string order matches clock order; for example
      // "09:52".compareTo("10:00") is negative and passes. Starting at index 2 and stepping by 2
      // checks each journey's arrival, since index 0 is the asked time and odd indexes are
      // departures.
      assertTrue(times.toString(), times.get(i).compareTo("10:00") <= 0);
    }
  }

  /**
   * Back pressed while the place search is open must close only that search: the activity keeps
   * running and the start field is unchanged.
   */
  @Test public void backClosesThePlaceSearchFirst() throws Exception {
    click(R.id.route_textView_destination);
    StartApp.runMainLooper(500);
    activity.onBackPressed();
    StartApp.runMainLooper(800);
    // shown() returns null once the search field has left the window's view tree.
    assertNull(shown(R.id.route_edittext_search));
    assertFalse(activity.isFinishing());
    assertEquals("Current location", text(R.id.route_textView_start));
  }

  /**
   * Hauptplatz/Congress lies close to the current location, so Find shows a dialog explaining why
   * instead of results.
   */
  @Test public void startAndDestinationTooCloseShowsWhy() throws Exception {
    pickPlace(R.id.route_textView_destination, "Hauptplatz/Congress");
    click(R.id.route_button_findRoute);
    waitFor(() -> ShadowDialog.getLatestDialog() != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("Start and destination are too close to each other.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    // No result fragment was added under the "route_result" tag, and the Find button stays enabled
    // so the user can try again.
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("route_result"));
    assertTrue(activity.findViewById(R.id.route_button_findRoute).isEnabled());
  }

  /**
   * Pages the results Later, opens and closes one journey, loads more connections, then pages
   * Earlier, checking the times after each step.
   */
  @Test public void showsLaterEarlierAndMoreOfAGroup() throws Exception {
    search("Hauptbahnhof", "Jakominiplatz", false);
    tap("Later");
    // Later moves the list to the next departures, so the first seven times now start at 10:30
    // rather than 10:00.
    assertEquals(asList("10:30", "10:30", "10:40", "10:40", "10:50", "10:50", "11:00"), times(texts("later")).subList(0, 7));
    // a journey's detail opened and closed again leaves the later journeys listed
    click(R.id.routeResultsItem_container);
    waitFor(() -> text(R.id.routeDetailGroup_textView_startDateTime) != null);
    activity.onBackPressed();
    StartApp.runMainLooper(1000);
    // Leaving the detail must keep the later page and not fall back to the first search's 10:00
    // list.
    assertEquals(asList("10:30", "10:30", "10:40"), times(texts("later-again")).subList(0, 3));
    tap("More connections");
    // After "More connections" there are 13 HH:mm texts on screen in total.
    assertEquals(13, times(texts("more")).size());
    tap("Earlier");
    // Earlier returns to the first page, which starts at 10:00.
    assertEquals(asList("10:00", "10:00", "10:10"), times(texts("earlier")).subList(0, 3));
  }

  @Test public void favouritesConnectionAndOffersItOnTheRouteStart() throws Exception {
    search("Hauptbahnhof", "Jakominiplatz", false);
    // The favourite action on the results screen stores this start and destination pair; back
    // returns to the Route start, which now offers it.
    click(R.id.action_favorite);
    activity.onBackPressed();
    StartApp.runMainLooper(2000);
    assertTrue(texts("favourite").containsAll(asList("Favourite routes", "From", "Hauptbahnhof", "To", "Jakominiplatz")));
    // The fields are swapped first, so tapping the favourite's "From" row must set both fields
    // from the favourite, not just restore the previous layout.
    click(R.id.route_imageView_switch);
    tap("From");
    assertEquals("Hauptbahnhof", text(R.id.route_textView_start));
    assertEquals("Jakominiplatz", text(R.id.route_textView_destination));

    // Searching the same pair again and tapping favourite a second time removes it, so the
    // "Favourite routes" header disappears.
    find();
    click(R.id.action_favorite);
    activity.onBackPressed();
    StartApp.runMainLooper(2000);
    assertFalse(texts("unfavoured").contains("Favourite routes"));
  }

  @Test public void showsJourneyDetailWithStopsTurnsAndMap() throws Exception {
    search("Hauptbahnhof", "Jakominiplatz", false);
    click(R.id.routeResultsItem_container);
    waitFor(() -> text(R.id.routeDetailGroup_textView_startDateTime) != null);
    // The header is tapped to expand the group, so the stops inside it are listed.
    click(R.id.routeDetailGroup_viewGroup_header);
    List<String> texts = texts("detail");
    // From the first "10:00" up to "Destination", the list shows the departure, start stop, line
    // and direction, duration, intermediate stops, arrival time and end stop.
    assertEquals(asList("10:00", "Hauptbahnhof", "1 > Maiffredygasse", "10min", "Roseggerhaus", "Südtiroler Platz/Kunsthaus",
        "Hauptplatz/Congress", "10:10", "Jakominiplatz"), texts.subList(texts.indexOf("10:00"), texts.indexOf("Destination")));
    // A one-element array is used because the lambda can capture only effectively final locals;
    // the map callback writes the first point of the first polyline into it.
    LatLng[] start = new LatLng[1];
    Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("route_detail");
    ((SupportMapFragment) detail.getChildFragmentManager().findFragmentById(R.id.route_map_view))
        .getMapAsync((GoogleMap map) -> start[0] = map.polylines.get(0).options.points.get(0));
    // The getMapAsync callback runs on the main looper, so the looper is run before start[0] is
    // read.
    StartApp.runMainLooper(300);
    // The route line's start is compared to a latitude within 1e-6 degrees.
    assertEquals(47.07255, start[0].latitude, 1e-6);

    activity.onBackPressed();
    StartApp.runMainLooper(1000);
    // In the first test's time list, "10:32" is the walking journey's arrival; tapping it opens
    // the walk's detail, which lists turn instructions.
    tap("10:32");
    waitFor(() -> text(R.id.routeDetailGroup_textView_startDateTime) != null);
    click(R.id.routeDetailGroup_viewGroup_header);
    assertTrue(texts("turns").contains("Turn east to Jakominiplatz"));
  }

  @Test public void choosesFirstMileAlternative() throws Exception {
    pickFirstMile("Taxi 878");
    List<String> texts = texts("taxi-picked");
    // The three texts starting at "To Tram" show the picked alternative now listed under "Other
    // options".
    assertEquals(asList("To Tram", "Other options", "Taxi 878"), texts.subList(texts.indexOf("To Tram"), texts.indexOf("To Tram") + 3));
  }

  @Test public void bookmarksTripAndListsItInMyTrips() throws Exception {
    search("Hauptbahnhof", "Jakominiplatz", false);
    click(R.id.routeResultsItem_container);
    waitFor(() -> text(R.id.routeDetailGroup_textView_startDateTime) != null);
    click(R.id.action_bookmark);
    StartApp.runMainLooper(1000);
    // Two back presses leave the detail and then the results, reaching the Route start, where "My
    // trips" lists the bookmarked journey by destination and duration.
    activity.onBackPressed();
    StartApp.runMainLooper(500);
    activity.onBackPressed();
    StartApp.runMainLooper(2000);
    List<String> texts = texts("my-trips");
    assertEquals(asList("My trips", "Jakominiplatz", "10min"), texts.subList(texts.indexOf("My trips"), texts.indexOf("My trips") + 3));

    // Tapping the trip's duration reopens the saved journey. A second bookmark tap removes it,
    // after which the "My trips" section is gone.
    tap("10min");
    waitFor(() -> text(R.id.routeDetailGroup_textView_startDateTime) != null);
    assertTrue(texts("trip").containsAll(asList("10:00", "Hauptbahnhof", "10:10", "Jakominiplatz")));
    click(R.id.action_bookmark);
    StartApp.runMainLooper(1000);
    activity.onBackPressed();
    StartApp.runMainLooper(2000);
    assertFalse(texts("trip-removed").contains("My trips"));
  }

  @Test public void routesToQuickLinkOnceLocationIsOn() throws Exception {
    tapQuickLink("Home");
    // With no Home link saved yet, tapping Home starts the quick-link editor; its intent is kept
    // so the editor can be built from it and its result handed back.
    Intent started = shadowOf(activity).getNextStartedActivity();
    // The launcher is paused before the editor is built and resumed after the result is delivered,
    // in the order Android uses when one activity covers another.
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
    EditQuickLinkActivity editor = Robolectric.buildActivity(EditQuickLinkActivity.class, started).setup().get();
    StartApp.runMainLooper(800);
    StartApp.tap(editor.findViewById(R.id.quickLink_textView_location));
    StartApp.runMainLooper(800);
    pick(editor, R.id.quickLink_edittext_search, R.id.quickLink_autocompletion, "Münzgrabenstraße 36, 8010 Graz");
    StartApp.tap(editor.findViewById(R.id.quickLink_button_save));
    waitFor(editor::isFinishing);
    // Delivers the editor's result code and intent to the launcher as the answer to the intent it
    // started.
    shadowOf(activity).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    StartApp.runMainLooper(1500);

    // With every provider off, tapping Home only shows a toast; with location back on, the same
    // tap plans from the current location to the saved place.
    switchLocation(false);
    tapQuickLink("Home");
    assertEquals("Your location is needed for this quick link. Please turn on location.", ShadowToast.getTextOfLatestToast());
    switchLocation(true);
    tapQuickLink("Home");
    waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("route_result") != null);
    StartApp.runMainLooper(500);
    List<String> texts = texts("quick-link");
    // The first three texts of the result are the start, the saved place and the Earlier button.
    assertEquals(asList("Current location", "Münzgrabenstraße 36, 8010 Graz", "Earlier"), texts.subList(0, 3));
  }

  @Test public void reservesCar2GoForTheFirstMileAndCancelsFromMyTrips() throws Exception {
    openCar2GoMile();
    // Opening the detail fetched and saved the journey again, restoring its planned times for
    // tomorrow, so the window is moved to now a second time. car2GoBeforeItsTimeAsksFirst skips
    // this step and gets the too-early question instead.
    openBookingWindow();
    click(R.id.routeDetail_imageView_car2goReserve);
    // answer() returns each dialog's message. With no membership stored, confirming the
    // reservation leads to the not-connected prompt, and accepting that prompt starts the login
    // activity.
    assertEquals("Do you want to reserve this car for your journey?", answer("car2go_confirmation", DialogInterface.BUTTON_POSITIVE));
    assertEquals("Connect your car2go account to reserve a car.", answer("car2go_not_connected", DialogInterface.BUTTON_POSITIVE));
    assertEquals(Car2GoLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    // the connection made as Car2GoLoginActivity makes it
    Realm realm = store();
    // store() opened a write transaction, so the membership row is written here and committed
    // before the realm is closed.
    new MembershipDao(realm).copyFromValues("car2go", "at-token", "at-secret");
    realm.commitTransaction();
    realm.close();
    click(R.id.routeDetail_imageView_car2goReserve);
    answer("car2go_confirmation", DialogInterface.BUTTON_POSITIVE);
    // The reservation answer arrives later, so the toast is polled rather than read once.
    waitFor(() -> "Car reserved.".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(texts("car2go-reserved").contains("Cancel reservation"));
    click(R.id.routeDetail_imageView_car2goRent);
    // The rent button hands the user off through an intent whose data string begins with the
    // vehicle URI prefix.
    assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("car2go://car2go.com/vehicle/"));

    // Three back presses leave the detail, the results and the alternative, landing on the Route
    // start, where "My bookings" lists the reservation.
    activity.onBackPressed();
    StartApp.runMainLooper(500);
    activity.onBackPressed();
    StartApp.runMainLooper(500);
    activity.onBackPressed();
    StartApp.runMainLooper(2000);
    assertTrue(texts("car2go-booking").contains("My bookings"));
    tap("car2go - Annenstraße 40, 8020 Graz");
    // In the booking's detail, the circular progress bar is the control that offers cancellation.
    waitFor(() -> shown(R.id.routeDetail_circularProgressBar) != null);
    click(R.id.routeDetail_circularProgressBar);
    assertEquals("Do you want to cancel the car reservation?", answer("car2go_cancel", DialogInterface.BUTTON_POSITIVE));
    waitFor(() -> "Reservation cancelled.".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test public void car2GoBeforeItsTimeAsksFirst() throws Exception {
    openCar2GoMile();
    // the detail has fetched the journey again: the car is due tomorrow
    click(R.id.routeDetail_imageView_car2goReserve);
    // The booking window was not moved to now here, so reserving first asks whether to go ahead
    // early. A yes leads to the not-connected prompt, which this test declines.
    String asked = answer("car2go_too_early", DialogInterface.BUTTON_POSITIVE);
    assertTrue(asked, asked.startsWith("Your journey starts in "));
    assertEquals("Connect your car2go account to reserve a car.", answer("car2go_not_connected", DialogInterface.BUTTON_NEGATIVE));
  }

  // --- the way to a journey's car2go mile

  /**
   * From a place near a car2go car to Jakominiplatz, tomorrow: the journey's first mile by car2go, opened in the
   * route detail, with the booking window open when the detail opens.
   */
  private void openCar2GoMile() throws Exception {
    // A position near a car the server offers; moveTo also turns location on, so planning starts
    // from there.
    moveTo(47.0721, 15.4242);
    pickFirstMile("car2go");
    openBookingWindow();
    // the mile's detail shows its rows and fetches the journey again, saved once this write is over; as in Realm,
    // the main thread sees the background save only when its looper runs
    Realm write = store();
    // While store()'s write is still open, the tap opens the detail, and pending fragment
    // transactions run at once so the row adapter exists; its first row id is read before the
    // write ends.
    assertTrue(shown(R.id.routeDetail_JourneyItemView1).performClick());
    activity.getSupportFragmentManager().executePendingTransactions();
    RecyclerView.Adapter<?> rows = ((RecyclerView) shown(R.id.routeDetail_recyclerView)).getAdapter();
    long firstRow = rows.getItemId(0);
    // The write is cancelled, not committed, so the store is left unchanged; closing it lets the
    // detail's background save proceed.
    write.cancelTransaction();
    write.close();
    // The sleep gives the background save time to finish. Because the main looper has not run, the
    // adapter must still show the old first row, which the assertion checks.
    Thread.sleep(1000);
    assertEquals("the main thread saw the background save before its looper ran", firstRow, rows.getItemId(0));
    waitFor(() -> shown(R.id.routeDetail_imageView_car2goReserve) != null);
    // Running the looper then delivers the refreshed journey, and the car row shows its reserve
    // button, plate, charge and address.
    StartApp.runMainLooper(1500);
    assertTrue(texts("car2go-mile").containsAll(asList("car2go", "Reserve car", "G-456CD", "45%", "Annenstraße 40, 8020 Graz")));
  }

  /** To Jakominiplatz at ten: the first journey's detail, with the named first-mile alternative picked. */
  private void pickFirstMile(String alternative) throws Exception {
    pickPlace(R.id.route_textView_destination, "Jakominiplatz");
    chooseTime(false, 10, 0);
    find();
    click(R.id.routeResultsItem_container);
    // The first-mile options text appears only once the detail has loaded.
    waitFor(() -> text(R.id.routeDetail_textView_firstMileOptions) != null);
    click(R.id.routeDetail_textView_firstMileOptions);
    tap(alternative);
    // The selector fragment under "route_selector" is removed once an alternative is chosen;
    // waiting for it to go ensures the detail already reflects the choice.
    waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("route_selector") == null);
  }

  /**
   * The stand-in plans the car for tomorrow and the reserve button shows once its booking window opens; as the
   * clock cannot be moved, the stored window is moved to now.
   */
  private static void openBookingWindow() {
    // Every stored bookable segment gets a departure 60_000 ms (one minute) in the past and an
    // arrival 600_000 ms (ten minutes) ahead, so the current time falls inside the window.
    Realm realm = store();
    for (RouteSegmentBookable bookable : new RouteSegmentBookableDao(realm).findAll()) {
      bookable.assignDepartureTime(new Date(System.currentTimeMillis() - 60_000));
      bookable.assignArrivalTime(new Date(System.currentTimeMillis() + 600_000));
    }
    // A commit is needed because store() returns the realm inside a write transaction.
    realm.commitTransaction();
    realm.close();
  }

  private static Realm store() {
    // Reads the application's private realmProvider field by reflection. Callers treat the realm
    // beginRealm returns as being in a write transaction: each one commits or cancels it and then
    // closes it.
    return ((RealmProvider) ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "realmProvider")).beginRealm();
  }

  // --- the user's part

  private void search(String from, String to, boolean arrival) throws Exception {
    // Fields are filled in order: start, destination, then time, before Find.
    pickPlace(R.id.route_textView_start, from);
    pickPlace(R.id.route_textView_destination, to);
    chooseTime(arrival, 10, 0);
    find();
  }

  private void find() throws Exception {
    click(R.id.route_button_findRoute);
    // Results count as shown once the "route_result" fragment exists; 500 ms more lets its list
    // fill.
    waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("route_result") != null);
    StartApp.runMainLooper(500);
  }

  /** Taps the shown view of that id. */
  private void click(int id) throws Exception {
    // Waits until a view with that id is in the window, then looks it up again so the tap goes to
    // the current instance.
    waitFor(() -> shown(id) != null);
    StartApp.tap(shown(id));
    StartApp.runMainLooper(200);
  }

  /** Taps a field, types the name into the search and taps the hit of that name. */
  private void pickPlace(int field, String name) throws Exception {
    click(field);
    StartApp.runMainLooper(500);
    // The search field and hit list belong to the Route screen; pick() also serves the quick-link
    // editor with that screen's ids.
    pick(activity, R.id.route_edittext_search, R.id.route_autocompletion, name);
  }

  private void pick(FragmentActivity screen, int searchField, int results, String name) throws Exception {
    ((EditText) screen.findViewById(searchField)).setText(name);
    // Setting the text starts the search. The helper then waits for a hit whose text is exactly
    // the name and taps it.
    View list = screen.findViewById(results);
    waitFor(() -> StartApp.find(list, name) != null);
    StartApp.tap(StartApp.find(list, name));
    StartApp.runMainLooper(300);
  }

  /** Picks tomorrow at hour:minute as departure or arrival time in the date and time dialog. */
  private void chooseTime(boolean arrival, int hour, int minute) throws Exception {
    click(R.id.route_textView_dateTime);
    // Tapping the date and time field shows a DialogFragment under "date_time_dialog", whose
    // dialog holds the tabs and pickers.
    Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date_time_dialog")).getDialog();
    if (arrival) {
      ((TabHost) dialog.findViewById(R.id.dialog_date_time_tabHost)).setCurrentTab(1);
    }
    // LocalDate months run from 1 to 12 while DatePicker expects 0 to 11, hence the -1: March,
    // month 3, is passed as 2.
    LocalDate day = LocalDate.now().plusDays(1);
    ((DatePicker) dialog.findViewById(R.id.dialog_date_time_datePicker)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    ((TimePicker) dialog.findViewById(R.id.dialog_date_time_timePicker)).setHour(hour);
    ((TimePicker) dialog.findViewById(R.id.dialog_date_time_timePicker)).setMinute(minute);
    // Only the positive button applies the chosen date and time.
    StartApp.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    StartApp.runMainLooper(300);
  }

  /** Taps the shown text, that is the nearest view around it that takes taps. */
  private void tap(String text) throws Exception {
    View root = activity.getWindow().getDecorView();
    waitFor(() -> StartApp.find(root, text) != null);
    StartApp.tap(StartApp.find(root, text));
    StartApp.runMainLooper(1000);
  }

  private void tapQuickLink(String label) throws Exception {
    View root = activity.getWindow().getDecorView();
    waitFor(() -> StartApp.find(root, label) != null);
    // The label's parent also holds the quick link's icon, and the tap goes to that icon rather
    // than to the label.
    StartApp.tap(((View) StartApp.find(root, label).getParent()).findViewById(R.id.quicklink_icon));
    StartApp.runMainLooper(1000);
  }

  /** Presses a button of the dialog that the route detail shows under tag; returns the dialog's message. */
  private String answer(String tag, int button) throws Exception {
    // The route detail is the fragment in route_fragment_container, and its dialogs live in its
    // child fragment manager, not the activity's.
    Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.route_fragment_container);
    waitFor(() -> detail.getChildFragmentManager().findFragmentByTag(tag) != null);
    Dialog dialog = ((DialogFragment) detail.getChildFragmentManager().findFragmentByTag(tag)).getDialog();
    // The message is read before the button is tapped, because the tap dismisses the dialog.
    String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    StartApp.tap(((AlertDialog) dialog).getButton(button));
    StartApp.runMainLooper(800);
    return message;
  }

  // --- the device's part

  /** The user walks elsewhere and switches location off and on again. */
  private void moveTo(double latitude, double longitude) throws Exception {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setTime(System.currentTimeMillis());
    // The GPS provider's last known location is set, so the app's next location read sees the new
    // position.
    shadowOf((LocationManager) activity.getSystemService(FragmentActivity.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    switchLocation(true);
  }

  private void switchLocation(boolean on) throws Exception {
    LocationManager locationManager = (LocationManager) activity.getSystemService(FragmentActivity.LOCATION_SERVICE);
    // Both the GPS and the network providers are switched, so neither can supply a position while
    // location is off.
    for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
      shadowOf(locationManager).setProviderEnabled(provider, on);
    }
    // Robolectric does not hand this system broadcast to the manifest's receiver
    new LocationProviderChangedReceiver().onReceive(activity, new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
    StartApp.runMainLooper(1000);
  }

  // --- what the user sees

  private List<String> texts(String name) {
    try {
      // StartApp.show throws a checked exception; wrapping it lets lambdas and plain expressions
      // call texts().
      return StartApp.show(activity, "route-" + name);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Keeps each text that is exactly two digits, a colon and two digits, so "10:00" is kept while
   * "10min" and "10:00 - 10:10" are dropped; order is preserved.
   */
  private static List<String> times(List<String> texts) {
    List<String> times = new ArrayList<>();
    for (String text : texts) {
      if (text.matches("\\d\\d:\\d\\d")) {
        times.add(text);
      }
    }
    return times;
  }

  private String text(int id) {
    View view = shown(id);
    // Returns null when the view is absent, which lets callers wait with text(id) != null.
    return view == null ? null : ((TextView) view).getText().toString();
  }

  private View shown(int id) {
    // Searches only the activity window's decor view, so views inside separate dialog windows are
    // not found here.
    return StartApp.find(activity.getWindow().getDecorView(), id);
  }
}
