/*
 * Drives the app's stations screen end to end under Robolectric: each test launches the launcher
 * activity, taps views and the map as a user would, and then checks what the screen and the HTTP
 * server show. Tests share a static list of started screens, which leave() tears down after each
 * test, and a fresh-install setup that empties the in-memory Realm and restarts RxJava's
 * schedulers before each one. The launch helpers set the location providers, the permission, a fix
 * and the network before the activity is created. server() calls go to the same API base URL as
 * the app, under its session cookie, so tests can read or change server-side state. The map
 * helpers turn a LatLng into pixel touches on the map fragment's view through the map's visible
 * region.
 */
package at.mobility.ui.monitor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.mobility.StartApp;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.MembershipDao;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.presenter.activity.MvpMainActivity;
import at.mobility.ui.util.DepartureFormatter;
import at.mobility.util.BuildConfiguration;
import at.nextstop.graz.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

import static at.mobility.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the Stations tab (nearby stations, map, search, station and line detail, favourites, the
 * "Other" map with city bikes, car2go and taxi), each started in the launcher activity as a user's taps
 * would, against the stand-in server, the map stand-in and a location fix at Graz Hauptplatz.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StationsJobsTest {
  /**
   * The station's coordinates, used both to long-press the map there and to check the end of the
   * walking route and the destination in the maps link.
   */
  private static final LatLng JAKOMINIPLATZ = new LatLng(47.06685, 15.4423);
  /**
   * Every controller a helper builds, in start order. It is shared by all tests of the class, so
   * leave() must empty it, or later tests would tear down the screens of earlier ones again.
   */
  private static final List<ActivityController<?>> STARTED = new ArrayList<>();

  /**
   * Runs once before any test of the class, because every launch makes the app call the API base
   * URL that BuildConfiguration gives.
   */
  @BeforeClass public static void startServer() {
    StandInServer.start();
  }

  /**
   * Each test is a fresh install: Robolectric clears the preferences, this the in-memory Realm stand-in (filled
   * again as the app's start fills it) and the timers that apps of earlier tests left on RxJava's schedulers.
   */
  @Before public void freshInstall() throws Exception {
    // Shutting down first drops the worker threads together with their pending timers; start()
    // then brings up new ones for this test's app.
    rx.schedulers.Schedulers.shutdown();
    rx.schedulers.Schedulers.start();
    ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(Class.forName("io.realm.RealmStore"), "STORES")).clear();
    ((RealmProvider) ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "realmProvider")).migrateRealm(); // as the app's start did
  }

  /** The user leaves: the screens started go through pause, stop and destroy. */
  @After public void leave() {
    // Goes backwards, so a screen started from another one (line detail, parking list) is torn
    // down before the screen that started it.
    for (int i = STARTED.size() - 1; i >= 0; i--) {
      ActivityController<?> controller = STARTED.get(i);
      // Screens the test has already destroyed are left out, so each controller goes through
      // destroy at most once.
      if (!controller.get().isDestroyed()) {
        controller.pause().stop().destroy();
      }
    }
    // Emptied so the next test starts with no screens to tear down.
    STARTED.clear();
  }

  // --- the jobs

  @Test public void startupAnnouncementOpensItsActionAndWaitsForItsBackoff() throws Exception {
    // launch returns once the nearby list has a first station, and by then the startup
    // announcement dialog is up.
    Activity activity = launch();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Stations, departures and journeys come from a small timetable of Graz.",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    // Registering an app that resolves the store intent lets the positive button start it. Without
    // this, the app shows a toast instead, as anAnnouncementsStoreLinkWithoutAStoreSaysSo checks.
    Intent store = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=at.nextstop.graz"));
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store,
        org.robolectric.shadows.ShadowResolveInfo.newResolveInfo("Store", "com.android.vending", "com.android.vending.Store"));
    StartApp.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    // Only the data URI is compared, so changes to the intent's flags or extras do not break the
    // test.
    assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());
    assertFalse(dialog.isShowing());

    // started again within the announcement's backoff of a day: no announcement
    launch();
    // ShadowDialog keeps every dialog shown during the test, so a count of one means the second
    // launch showed none.
    assertEquals(1, ShadowDialog.getShownDialogs().size());
  }

  @Test public void nearbyStationsNearestFirstAndPullBringsAFavouredLinesDepartures() throws Exception {
    Activity activity = launch();
    // The fix set in launchWithout lies at Hauptplatz, so that station must head the list.
    assertEquals("Hauptplatz/Congress", firstStation(activity));
    List<Integer> meters = new ArrayList<>();
    for (String text : texts(activity)) {
      // Only texts made of digits followed by " m" count, collected in screen order; "76 m" parses
      // to 76.
      if (text.matches("\\d+ m")) {
        meters.add(Integer.parseInt(text.replace(" m", "")));
      }
    }
    // Requires at least five distances, the first exactly 76. The list goes into the failure
    // message so the values show when it fails.
    assertTrue(meters.toString(), meters.size() >= 5 && meters.get(0) == 76);
    // Checks for non-decreasing order: 76, 120, 120, 300 passes, while 76, 300, 120 fails at index
    // 2.
    for (int i = 1; i < meters.size(); i++) {
      assertTrue(meters.toString(), meters.get(i - 1) <= meters.get(i));
    }

    // line 4 favoured on the server (say from another device of the account): a pull on the list brings its departures
    server("POST", "user/api/v1/me/favorites/lines", "{\"line\":\"tram-4\"}");
    // The listener is read from the support library's private field mListener and called directly.
    // This does what the pull gesture ends in without driving a swipe by touch, but a renamed
    // field breaks this line.
    android.support.v4.widget.SwipeRefreshLayout pull = (android.support.v4.widget.SwipeRefreshLayout) view(activity, R.id.mvp_station_list_swipeRefreshLayout);
    ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
    // Both names must appear inside the Hauptplatz row, which happens only after the refresh has
    // fetched the favourite made on the server.
    waitFor(() -> StartApp.texts(row(activity, "Hauptplatz/Congress")).contains("Murpark"));
    assertTrue(StartApp.texts(row(activity, "Hauptplatz/Congress")).contains("Lendplatz"));
  }

  @Test public void stationMapShowsStationsSelectsATappedOneAndLoadsWherePanned() throws Exception {
    Activity activity = launch();
    // Right after launch only stations around the fix have markers, so Hauptbahnhof has none yet.
    assertNotNull(marker(activity, "Hauptplatz/Congress"));
    assertNull(marker(activity, "Hauptbahnhof"));
    tapMap(activity, new LatLng(47.0735, 15.4392)); // a tap on the map opens it over the sheet
    assertNull(marker(activity, "Murpark"));
    // Each drag moves ten steps of 60 px up and left: 600 px per drag and 2400 px over the four.
    for (int i = 0; i < 4; i++) {
      drag(activity, -60, -60); // no station selected: the map moves south-east
    }
    // Murpark gets a marker only once the app has loaded stations for the panned area.
    waitFor(() -> marker(activity, "Murpark") != null);
    // The opposite drags bring the view back, so Jakominiplatz's marker is on screen for the tap.
    for (int i = 0; i < 4; i++) {
      drag(activity, 60, 60);
    }
    // onScreen turns the marker's position into pixels within the current visible region, so the
    // tap lands on it wherever the map now is.
    tapMap(activity, marker(activity, "Jakominiplatz").getPosition());
    waitFor(() -> view(activity, R.id.textView_station_name) != null);
    assertEquals("Jakominiplatz", ((TextView) view(activity, R.id.textView_station_name)).getText().toString());

    // With a station selected, a sideways drag of 800 px in ten steps still loads stations for the
    // new area.
    drag(activity, 80, 0);
    waitFor(() -> marker(activity, "Hauptbahnhof") != null);
  }

  @Test public void longPressPicksAPlaceAndLocateMeReturnsToTheFix() throws Exception {
    Activity activity = launch();
    StartApp.tap(row(activity, "Jakominiplatz")); // a station's detail, closed again, gives the list its buttons back
    waitFor(() -> view(activity, R.id.textView_station_name) != null);
    StartApp.tap(view(activity, R.id.stations_detail_fab_close));
    assertNull(view(activity, R.id.stations_detail_fab_close));
    assertNull(view(activity, R.id.stations_detail_fab_route));
    // Opens the map over the sheet first, as in the map test, so the long press hits the map.
    tapMap(activity, new LatLng(47.0735, 15.4392));
    // The long press makes Jakominiplatz the list's centre, so the nearest station changes from
    // Hauptplatz to Jakominiplatz.
    longPressMap(activity, JAKOMINIPLATZ);
    waitFor(() -> "Jakominiplatz".equals(firstStation(activity)));
    assertNotNull(marker(activity, null)); // the picked place's pin

    // The GPS button goes back to the fix from launchWithout and removes the picked place's pin,
    // so a null title then finds no marker.
    StartApp.tap(view(activity, R.id.stations_list_fab_gps));
    waitFor(() -> "Hauptplatz/Congress".equals(firstStation(activity)));
    assertNull(marker(activity, null));
  }

  @Test public void searchFindsAStationAndAnAddress() throws Exception {
    Activity activity = launch();
    // setText fires the field's text watchers as typing would, which starts the search.
    openSearch(activity).setText("Jakomini");
    // result() looks only inside the autocompletion list, so the Jakominiplatz row in the nearby
    // list cannot satisfy the wait.
    waitFor(() -> result(activity, "Jakominiplatz") != null);
    StartApp.tap(result(activity, "Jakominiplatz"));
    waitFor(() -> view(activity, R.id.textView_station_name) != null);
    assertEquals("Jakominiplatz", ((TextView) view(activity, R.id.textView_station_name)).getText().toString());

    StartApp.tap(view(activity, R.id.stations_detail_fab_close));
    TextView field = openSearch(activity);
    // The station chosen before is expected in the list while the field is still empty.
    waitFor(() -> result(activity, "Jakominiplatz") != null); // offered again before anything is typed
    field.setText("Herrengasse");
    waitFor(() -> result(activity, "Herrengasse 16, 8010 Graz") != null);
    StartApp.tap(result(activity, "Herrengasse 16, 8010 Graz"));
    // the address is pinned and the list is around it: Hauptplatz is 135 m from Herrengasse 16
    waitFor(() -> texts(activity).contains("135 m"));
    // The address pin has no title, so marker(activity, null) finds it.
    assertEquals(47.0699, marker(activity, null).getPosition().latitude, 1e-6);
  }

  @Test public void stationDetailListsDeparturesInTimeOrderAndTogglesTheirTime() throws Exception {
    Activity activity = launch();
    StartApp.tap(row(activity, "Hauptplatz/Congress"));
    waitFor(() -> view(activity, R.id.departureItem_textView_departureAt) != null);
    // Reads the rows the RecyclerView has laid out, which must number at least six.
    List<String> times = departureTimes(activity);
    assertTrue(times.toString(), times.size() >= 6);
    int last = -1;
    for (String time : times) { // "now", "4'", "1h5'"
      // Both groups are optional, so "now" (and an empty text) matches with both groups null and
      // counts as 0 minutes.
      java.util.regex.Matcher in = java.util.regex.Pattern.compile("now|(?:(\\d+)h)?(?:(\\d+)')?").matcher(time);
      assertTrue(time, in.matches());
      // Worked: "1h5'" gives 60 * 1 + 5 = 65, "4'" gives 4, and "now" gives 0.
      int minutes = (in.group(1) == null ? 0 : 60 * Integer.parseInt(in.group(1))) + (in.group(2) == null ? 0 : Integer.parseInt(in.group(2)));
      // Equal minutes are allowed, so two departures in the same minute still count as in order.
      assertTrue(times.toString(), minutes >= last);
      last = minutes;
    }

    // A tap on one departure's time switches every row to clock times made of two-digit hours and
    // minutes.
    StartApp.tap(view(activity, R.id.departureItem_container_departureAt));
    for (String time : departureTimes(activity)) {
      assertTrue(time, time.matches("\\d\\d:\\d\\d"));
    }
  }

  @Test public void aDepartureRoundedUpToAFullHourShowsTheHour() {
    // 119 min 45 s from now, i.e. 119.75 minutes.
    Date departure = new Date(System.currentTimeMillis() + (119 * 60 + 45) * 1000L);
    // "2h" is expected: the 15 s short of two hours round up to 120 minutes, shown as the hour
    // alone with no minutes part.
    assertEquals("2h", DepartureFormatter.formatDeparture(RuntimeEnvironment.getApplication(), departure, 0));
  }

  @Test public void favouringAStationStarsItHereAndOnTheServer() throws Exception {
    Activity activity = launch();
    // The row is looked up again after each tap rather than reusing this view, so each check
    // applies to whatever row now shows the station.
    View star = row(activity, "Hauptplatz/Congress").findViewById(R.id.stations_item_favorite);
    StartApp.tap(star);
    // The server's list of favourite stations must contain the station's id; waitFor repeats the
    // call until it does.
    waitFor(() -> server("GET", "user/api/v2/me/favorites/stations", null).contains("st-hauptplatz"));
    assertTrue(row(activity, "Hauptplatz/Congress").findViewById(R.id.stations_item_favorite).isSelected());

    StartApp.tap(row(activity, "Hauptplatz/Congress").findViewById(R.id.stations_item_favorite));
    // A second tap removes the favourite on the server and clears the star's selected state.
    waitFor(() -> !server("GET", "user/api/v2/me/favorites/stations", null).contains("st-hauptplatz"));
    assertFalse(row(activity, "Hauptplatz/Congress").findViewById(R.id.stations_item_favorite).isSelected());
  }

  @Test public void favouringALineShowsItsDeparturesInTheList() throws Exception {
    Activity activity = launch();
    StartApp.tap(row(activity, "Hauptplatz/Congress"));
    // view() returns the first favourite toggle found, i.e. the toggle of one departure.
    waitFor(() -> view(activity, R.id.departureItem_container_favorite) != null);
    View departure = view(activity, R.id.departureItem_container_favorite);
    // The line name is a sibling under the same parent as the toggle, so it names the departure
    // that gets favoured.
    String line = ((TextView) ((View) departure.getParent()).findViewById(R.id.departureItem_textView_lineName)).getText().toString();
    StartApp.tap(departure);
    // The match is on exact JSON text, so the key order and spacing of the server's answer matter.
    // The literal "tram" requires the favoured departure to be a tram line.
    waitFor(() -> server("GET", "user/api/v2/me/favorites/stations", null).contains("\"name\":\"" + line + "\",\"transport_type\":\"tram\",\"favorite_id\""));

    StartApp.tap(view(activity, R.id.stations_detail_fab_close));
    // The row may not be shown right after the detail closes, hence the null check. The row's
    // first three texts are skipped, so the line name must appear among its later texts.
    waitFor(() -> row(activity, "Hauptplatz/Congress") != null
        && StartApp.texts(row(activity, "Hauptplatz/Congress")).subList(3, StartApp.texts(row(activity, "Hauptplatz/Congress")).size()).contains(line));
  }

  @Test public void aDeparturesLineShowsItsStopsAndCanBeFavoured() throws Exception {
    Activity activity = launch();
    StartApp.tap(row(activity, "Hauptplatz/Congress"));
    waitFor(() -> view(activity, R.id.departureItem_container_endStation) != null);
    // Tapping a departure's end station starts the line's screen as a new activity, which start()
    // builds from the intent's component.
    StartApp.tap(view(activity, R.id.departureItem_container_endStation));
    Activity line = start(shadowOf(activity).getNextStartedActivity());
    waitFor(() -> texts(line).contains("Hauptplatz/Congress"));
    List<String> texts = texts(line);
    // Hauptplatz must come after the screen's first three texts and directly after a time in
    // two-digit hours and minutes, i.e. listed as a stop with its time.
    assertTrue(texts.toString(), texts.indexOf("Hauptplatz/Congress") > 2 && texts.get(texts.indexOf("Hauptplatz/Congress") - 1).matches("\\d\\d:\\d\\d"));

    StartApp.tap(view(line, R.id.lineDetail_imageView_favorite));
    // The line's number is read after the tap; finding it in the same JSON form as in the
    // station-detail test proves the line was favoured.
    String name = ((TextView) view(line, R.id.lineDetail_textView_number)).getText().toString();
    waitFor(() -> server("GET", "user/api/v2/me/favorites/stations", null).contains("\"name\":\"" + name + "\",\"transport_type\":\"tram\",\"favorite_id\""));
  }

  @Test public void aSelectedStationGetsAWalkAndHandsItToAMapsApp() throws Exception {
    Activity activity = launch();
    StartApp.tap(row(activity, "Jakominiplatz"));
    // The walk is drawn as a polyline once the route has arrived.
    waitFor(() -> !map(activity).polylines.isEmpty());
    List<LatLng> walk = map(activity).polylines.get(0).options.points;
    // The first point is the fix from launchWithout and the last is the station, so the route runs
    // from the user to the station.
    assertEquals(47.0714, walk.get(0).latitude, 1e-6);
    assertEquals(15.4392, walk.get(0).longitude, 1e-6);
    assertEquals(JAKOMINIPLATZ.latitude, walk.get(walk.size() - 1).latitude, 1e-6);
    assertEquals(JAKOMINIPLATZ.longitude, walk.get(walk.size() - 1).longitude, 1e-6);

    StartApp.tap(view(activity, R.id.stations_detail_fab_route));
    Intent maps = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, maps.getAction());
    // The link carries walking mode, the origin at the fix and the destination at the station,
    // with coordinates printed as given: 47.06685 is not rounded.
    assertEquals("https://www.google.com/maps/dir/?api=1&travelmode=walking&origin=47.0714,15.4392&destination=47.06685,15.4423",
        maps.getDataString());
  }

  @Test public void otherMapShowsBlipsACityBikeStationAndATaxiToCall() throws Exception {
    Activity activity = launch();
    // The tab's label is found by its text and its parent is tapped, since the tab view, not the
    // label, takes the tap.
    StartApp.tap((View) view(activity, "Other").getParent());
    waitFor(() -> marker(activity, "Citybike Jakominiplatz") != null);
    assertNotNull(marker(activity, "G-123AB"));
    // Station markers are absent on this map.
    assertNull(marker(activity, "Hauptplatz/Congress"));

    StartApp.tap(view(activity, R.id.other_fab_taxi));
    Intent dial = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    // The data string is decoded before comparing, because it percent-encodes the spaces of the
    // number.
    assertEquals("tel:+43 316 878", android.net.Uri.decode(dial.getDataString()));

    tapMap(activity, marker(activity, "Citybike Jakominiplatz").getPosition());
    waitFor(() -> view(activity, R.id.cityBikeInfo_textView_address) != null);
    assertEquals("Citybike Jakominiplatz", text(activity, R.id.cityBikeInfo_textView_address));
    assertEquals("7", text(activity, R.id.cityBikeInfo_textView_freeBikes));
    assertEquals("5", text(activity, R.id.cityBikeInfo_textView_freeSlots));
    // The distance from the fix to the bike station, in the same "N m" form as the list.
    assertEquals("517 m", text(activity, R.id.cityBikeInfo_textView_distance));
  }

  @Test public void aCarIsReservedWithACountdownAndCancelled() throws Exception {
    // The membership is stored before launch, so the car's detail offers a reservation.
    Activity activity = launchWithCar2Go();
    tapMap(activity, marker(activity, "G-123AB").getPosition());
    waitFor(() -> view(activity, R.id.car2go_detail_reserve) != null);
    StartApp.tap(view(activity, R.id.car2go_detail_reserve));
    waitFor(() -> view(activity, R.id.car2go_detail_counting_minutes) != null);
    int minutes = Integer.parseInt(text(activity, R.id.car2go_detail_counting_minutes));
    // Either value is accepted, because the countdown may lose a minute between the reservation
    // and the read.
    assertTrue(String.valueOf(minutes), minutes == 19 || minutes == 20);
    // The radar query over a bounding box around the fix reports the car as reserved on the
    // server.
    assertTrue(server("GET", "routing/api/v1/radar?bbox=15.43,47.06,15.45,47.08", null).contains("\"status\":\"reserved\""));

    // closed, the map keeps the countdown on a button that brings the car back, and the car2go app opens it
    StartApp.tap(view(activity, R.id.stations_detail_fab_close));
    waitFor(() -> view(activity, R.id.other_fab_car2go_booking_counting_minutes) != null);
    // The map's button shows the same countdown, at most one minute less than the detail showed.
    assertTrue(minutes - Integer.parseInt(text(activity, R.id.other_fab_car2go_booking_counting_minutes)) <= 1);
    StartApp.tap(view(activity, R.id.other_fab_car2go_booking_button));
    waitFor(() -> view(activity, R.id.car2go_detail_go_to_app) != null);
    StartApp.tap(view(activity, R.id.car2go_detail_go_to_app));
    // The go-to-app button starts an intent with the provider's own URI scheme.
    assertEquals("car2go", shadowOf(activity).getNextStartedActivity().getData().getScheme());

    StartApp.tap(view(activity, R.id.car2go_detail_cancel));
    // Cancelling asks first; the confirm button of the latest dialog ends the reservation.
    StartApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    waitFor(() -> !server("GET", "routing/api/v1/radar?bbox=15.43,47.06,15.45,47.08", null).contains("\"status\":\"reserved\""));
    // The countdown leaves the detail once the server no longer lists the car as reserved.
    waitFor(() -> view(activity, R.id.car2go_detail_counting_minutes) == null);
  }

  @Test public void aCarPickedInAParkingIsSelectedOnTheMap() throws Exception {
    // launchWithout() with no arguments gives the controller, needed here to pause and resume the
    // main screen around the parking screen.
    ActivityController<MvpMainActivity> controller = launchWithout();
    Activity activity = controller.get();
    StartApp.tap((View) view(activity, "Other").getParent());
    waitFor(() -> marker(activity, "Parkhaus Opernhaus") != null);
    // Tapping the parking's marker starts the parking's car list as its own activity, rather than
    // opening a detail on the map.
    tapMap(activity, marker(activity, "Parkhaus Opernhaus").getPosition());
    Intent intent = shadowOf(activity).getNextStartedActivity();
    Activity parking = start(intent);
    // The list must show the parking's name, the car's plate and a 100% reading.
    assertTrue(texts(parking).toString(), texts(parking).containsAll(java.util.Arrays.asList("Parkhaus Opernhaus", "G-321GH", "100%")));
    // The main screen is paused as Android does while another activity is on top, so the result
    // comes in through the usual pause, result and resume order.
    controller.pause();
    StartApp.tap(row(parking, "G-321GH", R.id.car2go_parking_item));
    // Picking a car finishes the parking screen with a result.
    assertTrue(parking.isFinishing());
    // Robolectric does not hand results back by itself; receiveResult delivers the parking
    // screen's result code and intent to the main screen's onActivityResult.
    shadowOf(activity).receiveResult(intent, shadowOf(parking).getResultCode(), shadowOf(parking).getResultIntent());
    controller.resume();
    waitFor(() -> view(activity, R.id.car2go_detail_plate) != null);
    // The map then selects the picked car and shows its plate.
    assertEquals("G-321GH", text(activity, R.id.car2go_detail_plate));
  }

  @Test public void withoutLocationPermissionTheListAsksForItAgainUntilGranted() throws Exception {
    // Without the permission the list shows a button asking for it. The first answer denies, so
    // the button must come back for the second answer, which grants.
    ActivityController<MvpMainActivity> controller = launchWithout("permission");
    answerPermission(controller, false);
    answerPermission(controller, true);
    waitFor(() -> "Hauptplatz/Congress".equals(firstStation(controller.get())));
  }

  @Test public void withLocationOffTheGrantOpensItsSettingsAndTheListFollowsWhenItIsOn() throws Exception {
    // The providers are off as well, so granting the permission alone does not bring the list.
    ActivityController<MvpMainActivity> controller = launchWithout("location", "permission");
    Activity activity = controller.get();
    answerPermission(controller, true);
    // After the grant, the app opens the system's location settings screen.
    assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

    // the system hands PROVIDERS_CHANGED to the manifest's receiver; Robolectric only to registered ones
    activity.getApplication().registerReceiver(new at.mobility.receiver.LocationProviderChangedReceiver(),
        new android.content.IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    // Turning GPS on sends PROVIDERS_CHANGED to the receiver registered above, after which the
    // list loads around the fix.
    shadowOf((LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    waitFor(() -> "Hauptplatz/Congress".equals(firstStation(activity)));
  }

  @Test public void offlineTheListOffersTheNetworkSettings() throws Exception {
    // With no fix and no active network the list cannot load, and it shows the no-internet row.
    Activity activity = launchWithout("fix", "network").get();
    waitFor(() -> view(activity, R.id.stationsResultsNoInternetItem_button) != null);
    StartApp.tap(view(activity, R.id.stationsResultsNoInternetItem_button));
    // The row's button opens the wireless settings.
    assertEquals(android.provider.Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
  }

  // --- rules and error paths the jobs rest on

  @Test public void aModalAnnouncementKeepsTheAppUntilItsActionIsTaken() throws Exception {
    // The server hands out the modal announcement until the finally block resets it, so later
    // tests get the normal one even if an assertion here fails.
    StandInServer.setSupport("support_modal");
    try {
      Activity activity = launch();
      android.support.v4.app.DialogFragment modal = (android.support.v4.app.DialogFragment)
          ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("SUPPORT_MODAL_DIALOG");
      // The modal is a DialogFragment found by its tag, and it shows the title in its own layout.
      assertEquals("Please update", ((TextView) modal.getView().findViewById(R.id.support_modal_title)).getText().toString());
      android.webkit.WebView message = (android.webkit.WebView) modal.getView().findViewById(R.id.support_modal_message);
      shadowOf(message).getWebViewClient().onPageFinished(message, null); // the Markdown page has loaded
      // No store app is registered in this test, so the positive button ends in the toast and the
      // modal stays up.
      StartApp.tap(modal.getView().findViewById(R.id.support_modal_Positive));
      assertEquals("No app store is available on this device.", ShadowToast.getTextOfLatestToast());
      assertTrue(modal.getDialog().isShowing());
      // Back on the modal finishes the activity, so the app cannot be used past it.
      modal.getDialog().onBackPressed();
      assertTrue(activity.isFinishing());
    } finally {
      StandInServer.setSupport("support");
    }
  }

  @Test public void anAnnouncementsStoreLinkWithoutAStoreSaysSo() throws Exception {
    launch();
    // Unlike the first test, no app resolves the store intent here, so the positive button shows a
    // toast instead of starting an activity.
    StartApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    assertEquals("No app store is available on this device.", ShadowToast.getTextOfLatestToast());
  }

  @Test public void withoutACar2GoAccountACarOffersTheConnection() throws Exception {
    // No membership is stored here, unlike launchWithCar2Go.
    Activity activity = launch();
    StartApp.tap((View) view(activity, "Other").getParent());
    waitFor(() -> marker(activity, "G-123AB") != null);
    tapMap(activity, marker(activity, "G-123AB").getPosition());
    waitFor(() -> view(activity, R.id.car2go_detail_link_to_app) != null);
    // There is no reserve button, only the link to connect an account, which starts the login
    // activity named in the assertion.
    assertNull(view(activity, R.id.car2go_detail_reserve));
    StartApp.tap(view(activity, R.id.car2go_detail_link_to_app));
    assertEquals("at.mobility.presenter.activity.Car2GoLoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void aCarReservedMeanwhileIsNotReservedAgain() throws Exception {
    Activity activity = launchWithCar2Go();
    tapMap(activity, marker(activity, "G-123AB").getPosition());
    waitFor(() -> view(activity, R.id.car2go_detail_reserve) != null);
    // someone else's device reserves the car first
    String other = new OkHttpClient().newCall(new Request.Builder().url(new BuildConfiguration().getIMobilityApiUrl() + "user/api/v1/auth/whoami")
        .build()).execute().header("Set-Cookie").split(";")[0];
    // The booking for the car's VIN is made under the other cookie, so when this app reserves, the
    // server already holds the car for another session.
    server(other, "POST", "routing/api/v1/me/bookings", "{\"bookable\":{\"provider\":\"car2go\",\"membership_required\":true,"
        + "\"data\":{\"vin\":\"WME4513341K100001\",\"location\":{\"name\":\"Herrengasse 3\"}}},\"membership\":{\"token\":\"other\"}}");
    StartApp.tap(view(activity, R.id.car2go_detail_reserve));
    // The failure shows as a toast; the wait ends as soon as any toast has been shown.
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("The car could not be reserved. Please try again.", ShadowToast.getTextOfLatestToast());
    // No countdown appears after the failed reservation.
    assertNull(view(activity, R.id.car2go_detail_counting_minutes));
  }

  @Test public void withoutAFixTheListWaitsForOne() throws Exception {
    Activity activity = launchWithout("fix").get();
    // The texts must match exactly and in screen order: the two tabs, the waiting message and a
    // "Stations" text. Any extra text on screen fails the test.
    assertEquals(java.util.Arrays.asList("Stations", "Other", "Searching location…", "Stations"), texts(activity));
  }

  // --- the device and the app

  /**
   * The launcher intent on a device with location on and permitted to the app, a fix at Graz Hauptplatz and a
   * network, less what is named: "location", "permission", "fix", "network".
   */
  private static ActivityController<MvpMainActivity> launchWithout(String... lacking) throws Exception {
    // Names are compared as given, so a misspelt name is ignored and that part stays available.
    List<String> without = java.util.Arrays.asList(lacking);
    Application app = RuntimeEnvironment.getApplication();
    LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
    // Both providers follow the same switch.
    for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
      shadowOf(locationManager).setProviderEnabled(provider, !without.contains("location"));
    }
    if (!without.contains("permission")) {
      // Both location permissions are granted together; with "permission" neither is, so the app
      // has to ask.
      shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    if (!without.contains("fix")) {
      Location location = new Location(LocationManager.GPS_PROVIDER);
      location.setLatitude(47.0714);
      location.setLongitude(15.4392);
      // Stamped with the current time, so the fix is as new as the launch.
      location.setTime(System.currentTimeMillis());
      // Only GPS gets a last known location; the network provider has none.
      shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The activity is only created here, so the network can be removed through its connectivity
    // service before start() and resume() run.
    ActivityController<MvpMainActivity> controller = Robolectric.buildActivity(MvpMainActivity.class, intent).create();
    // Registered straight away, so leave() tears the screen down even if a later step throws.
    STARTED.add(controller);
    if (without.contains("network")) {
      shadowOf((android.net.ConnectivityManager) controller.get().getSystemService(Activity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
    // Runs the rest of the launch lifecycle and makes the view visible, so touches and view
    // lookups work.
    controller.start().postCreate(null).resume().visible();
    StartApp.runMainLooper(3000);
    return controller;
  }

  /**
   * A tap on the list's button that asks for the location permission, then the answer in the system's dialog, which
   * pauses the screen until it is answered.
   */
  private static void answerPermission(ActivityController<MvpMainActivity> controller, boolean grant) throws InterruptedException {
    Activity activity = controller.get();
    waitFor(() -> view(activity, R.id.stationsResultsNoLocationItem_button) != null);
    StartApp.tap(view(activity, R.id.stationsResultsNoLocationItem_button));
    // Robolectric records the request instead of showing a dialog; the request's code and
    // permissions are fed back below.
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
    // The screen is paused while the system's dialog would be up and resumed after the answer, in
    // the order Android uses.
    controller.pause();
    if (grant) {
      // Granting in the shadow before the callback keeps any permission check the app makes
      // consistent with the answer.
      shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }
    // The answer goes straight to the activity's callback with the request's own code.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {grant ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED});
    controller.resume();
    StartApp.runMainLooper(300);
  }

  /** The app as the car2go connection leaves it: the membership stored. */
  private static Activity launchWithCar2Go() throws Exception {
    // The transaction from beginRealm is committed and the Realm closed before launch, so the
    // app's own Realm sees the stored membership.
    Realm realm = ((RealmProvider) ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "realmProvider")).beginRealm();
    // Stores the provider's name with a token and a secret, as the account connection would.
    new MembershipDao(realm).copyFromValues("car2go", "at-token", "at-secret");
    realm.commitTransaction();
    realm.close();
    Activity activity = launch();
    // Opens the Other tab, where cars are shown, and returns once the car's marker is on the map.
    StartApp.tap((View) view(activity, "Other").getParent());
    waitFor(() -> marker(activity, "G-123AB") != null);
    return activity;
  }

  /** The launcher on a device with all it needs, once the nearby list shows. */
  private static Activity launch() throws Exception {
    Activity activity = launchWithout().get();
    // firstStation returns null until a row's name view exists.
    waitFor(() -> firstStation(activity) != null);
    return activity;
  }

  private static Activity start(Intent intent) throws Exception {
    // The class comes from the intent's component, so the intent must be explicit. setup() runs
    // create, start, postCreate, resume and visible.
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    // Added so that leave() tears this screen down too.
    STARTED.add(controller);
    StartApp.runMainLooper(500);
    return controller.get();
  }

  /** The stand-in server's answer to a call under this app's session. */
  private static String server(String method, String path, String json) {
    // The app's session token, read from its private keyValueDao field, so calls act for the same
    // account as the app.
    KeyValueDao keyValueDao = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "keyValueDao");
    return server(keyValueDao.getSessionToken(), method, path, json);
  }

  private static String server(String cookie, String method, String path, String json) {
    // The cookie is sent as given, so callers pass a name=value pair. A null json sends no body,
    // as GET needs.
    Request request = new Request.Builder().url(new BuildConfiguration().getIMobilityApiUrl() + path).header("Cookie", cookie)
        .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json)).build();
    try {
      // The body is read as text for the substring checks.
      return new OkHttpClient().newCall(request).execute().body().string();
    } catch (java.io.IOException e) {
      // Rethrown as an error so the lambdas given to waitFor need no checked exception.
      throw new AssertionError(e);
    }
  }

  // --- what is on screen

  private static List<String> texts(Activity activity) {
    return StartApp.texts(activity.getWindow().getDecorView());
  }

  private static View view(Activity activity, int id) {
    return StartApp.find(activity.getWindow().getDecorView(), id);
  }

  private static View view(Activity activity, String text) {
    return StartApp.find(activity.getWindow().getDecorView(), text);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) view(activity, id)).getText().toString();
  }

  /** The list row (of the given id) that shows the text. */
  private static View row(Activity activity, String text, int rowId) {
    View view = view(activity, text);
    // Walks up from the text's view to the given id. It returns null if the text is not shown or
    // no ancestor has that id.
    while (view != null && view.getId() != rowId) {
      view = view.getParent() instanceof View ? (View) view.getParent() : null;
    }
    return view;
  }

  private static View result(Activity activity, String title) {
    // Null while the result list is not shown, which lets waitFor keep polling.
    View list = view(activity, R.id.autocompletion_recyclerView);
    View view = list == null ? null : StartApp.find(list, title);
    // Climbs to the row container so the tap hits the whole item.
    while (view != null && view.getId() != R.id.stations_search_results_item_container) {
      view = (View) view.getParent();
    }
    return view;
  }

  private static View row(Activity activity, String station) {
    return row(activity, station, R.id.stations_item);
  }

  private static String firstStation(Activity activity) {
    // The first name view StartApp.find returns; null while the list has no rows.
    View name = view(activity, R.id.stations_item_name);
    return name == null ? null : ((TextView) name).getText().toString();
  }

  private static List<String> departureTimes(Activity activity) {
    List<String> times = new ArrayList<>();
    // Only rows the RecyclerView has created are read, so the count depends on the screen's
    // height.
    ViewGroup list = (ViewGroup) view(activity, R.id.stationDetail_recycleView);
    for (int i = 0; i < list.getChildCount(); i++) {
      times.add(((TextView) list.getChildAt(i).findViewById(R.id.departureItem_textView_departureAt)).getText().toString());
    }
    return times;
  }

  // --- the map stand-in

  private static MonitorFragment monitor(Activity activity) {
    // The stations fragment; the map sits in its child fragment manager.
    return (MonitorFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.stations_fragment);
  }

  private static View mapView(Activity activity) {
    return monitor(activity).getChildFragmentManager().findFragmentById(R.id.mvp_station_google_map).getView();
  }

  private static GoogleMap map(Activity activity) {
    // A one-element array lets the callback lambda hand the map out.
    GoogleMap[] map = new GoogleMap[1];
    ((MvpMapGoogleFragment) monitor(activity).getChildFragmentManager().findFragmentById(R.id.mvp_station_google_map))
        .getMapAsync(googleMap -> map[0] = googleMap);
    // The main looper is idled so a callback posted there runs before returning; if none was
    // delivered, the result is null.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    return map[0];
  }

  /** The marker with this title (null: the picked place's pin, which has none). */
  private static Marker marker(Activity activity, String title) {
    for (Marker marker : map(activity).markers) {
      // Objects.equals lets a null title match the untitled pin.
      if (java.util.Objects.equals(title, marker.options.title)) {
        return marker;
      }
    }
    return null;
  }

  private static float[] onScreen(Activity activity, LatLng point) {
    LatLngBounds bounds = map(activity).getProjection().getVisibleRegion().latLngBounds;
    View view = mapView(activity);
    // Maps the visible bounds linearly onto the view's pixels; y uses northeast minus the point
    // because screen y grows downward. For example, bounds from 15.43 to 15.45 and a view 1000 px
    // wide put longitude 15.44 at x = 0.01 / 0.02 * 1000 = 500.
    return new float[] {
        (float) ((point.longitude - bounds.southwest.longitude) / (bounds.northeast.longitude - bounds.southwest.longitude) * view.getWidth()),
        (float) ((bounds.northeast.latitude - point.latitude) / (bounds.northeast.latitude - bounds.southwest.latitude) * view.getHeight())};
  }

  /** A tap on the search box, which must show, as must its field while the user types; returns the field. */
  private static TextView openSearch(Activity activity) throws InterruptedException {
    TextView field = (TextView) view(activity, R.id.stations_edittext_search);
    assertNotNull("the search box is not shown", field);
    // A down and an up at the field's centre make a tap on it.
    touch(field, MotionEvent.ACTION_DOWN, field.getWidth() / 2f, field.getHeight() / 2f);
    touch(field, MotionEvent.ACTION_UP, field.getWidth() / 2f, field.getHeight() / 2f);
    StartApp.runMainLooper(600);
    assertTrue("the search field went away", field.isShown());
    return field;
  }

  private static void touch(View view, int action, float x, float y) {
    // Down time and event time are both now, with no meta state, and each event goes straight to
    // the view.
    view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
  }

  /** A drag over the map by ten moves of dx, dy pixels each. */
  private static void drag(Activity activity, float dx, float dy) {
    View map = mapView(activity);
    // Starts midway across and a third of the way down, and ends 10 * dx, 10 * dy from there; dx =
    // -60 ends 600 px to the left.
    float x = map.getWidth() / 2f, y = map.getHeight() / 3f;
    touch(map, MotionEvent.ACTION_DOWN, x, y);
    for (int i = 1; i <= 10; i++) {
      touch(map, MotionEvent.ACTION_MOVE, x + i * dx, y + i * dy);
    }
    // The up comes at the last move's point, so the release adds no extra movement.
    touch(map, MotionEvent.ACTION_UP, x + 10 * dx, y + 10 * dy);
  }

  private static void tapMap(Activity activity, LatLng point) throws InterruptedException {
    float[] xy = onScreen(activity, point);
    touch(mapView(activity), MotionEvent.ACTION_DOWN, xy[0], xy[1]);
    touch(mapView(activity), MotionEvent.ACTION_UP, xy[0], xy[1]);
    // Gives the tap's handling time before the caller looks at the screen.
    StartApp.runMainLooper(1000);
  }

  private static void longPressMap(Activity activity, LatLng point) throws InterruptedException {
    float[] xy = onScreen(activity, point);
    touch(mapView(activity), MotionEvent.ACTION_DOWN, xy[0], xy[1]);
    // The press stays down across StartApp.runMainLooper(1000) so the map's long press can fire
    // before the up; tapMap sends its up straight away.
    StartApp.runMainLooper(1000);
    touch(mapView(activity), MotionEvent.ACTION_UP, xy[0], xy[1]);
    StartApp.runMainLooper(500);
  }
}
