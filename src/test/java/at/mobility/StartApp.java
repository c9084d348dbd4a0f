package at.mobility;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.nextstop.graz.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does on a tap on its icon, with the stand-in server running: the Application
 * from the manifest, then the launcher activity; prints the texts on screen for each tab and saves
 * screenshots under target/screenshots. The app is then started a second time, with the data the first
 * start kept: the first start counts as install, the second as launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

  @BeforeClass public static void startServer() {
    StandInServer.start();
  }

  @Test public void startsLikeTheLauncher() throws Exception {
    Activity activity = launch();
    assertEquals(1, starts());
    System.out.println("First start: counted as install");
    List<String> texts = show(activity, "start-stations");
    assertTrue(texts.toString(), texts.contains("Hauptplatz/Congress"));

    int[] tabs = {R.id.bottom_navigation_route, R.id.bottom_navigation_tickets,
        R.id.bottom_navigation_settings, R.id.bottom_navigation_station};
    String[] names = {"route", "tickets", "settings", "stations-again"};
    for (int i = 0; i < tabs.length; i++) {
      BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
      tap(navigation.findViewById(tabs[i]));
      runMainLooper(200);
      assertTrue(navigation.getMenu().findItem(tabs[i]).isChecked());
      show(activity, "start-" + names[i]);
    }

    activity.finish();
    RuntimeEnvironment.getApplication().onCreate();
    launch();
    assertEquals(2, starts());
    System.out.println("Second start: counted as launch");
  }

  /** The device's part: a location fix in Graz with location on and permitted, then the launcher intent. */
  public static Activity launch() throws Exception {
    return launch(fix(47.0714, 15.4392, 0f)).get();
  }

  /** Like launch(), from the given fix; gives the activity's controller. */
  public static ActivityController<? extends Activity> launch(Location location) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
    for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
      shadowOf(locationManager).setProviderEnabled(provider, true);
      shadowOf(locationManager).setLastKnownLocation(provider, location);
    }
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    System.out.println("Started " + controller.get().getClass().getSimpleName() + " of " + app.getClass().getSimpleName());
    runMainLooper(3000);
    return controller;
  }

  /** A GPS fix of now; a smaller accuracy counts as a better fix. */
  public static Location fix(double latitude, double longitude, float accuracy) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setAccuracy(accuracy);
    location.setTime(System.currentTimeMillis());
    return location;
  }

  public static int starts() {
    return ((IMobilityApp) RuntimeEnvironment.getApplication()).keyValueDao.getStarts();
  }

  /** Lets the main looper run for a while of real time, so that answers from the server arrive. */
  public static void runMainLooper(long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
    }
  }

  /** Prints the visible texts and saves a screenshot; returns the texts. */
  public static List<String> show(Activity activity, String name) throws Exception {
    View root = activity.getWindow().getDecorView();
    List<String> texts = texts(root);
    System.out.println("== " + name + ": " + texts);
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target/screenshots/" + name + ".png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return texts;
  }

  /**
   * A user's tap on the view, which must be shown: it lands on the view, or the nearest view around it that takes
   * taps. The main looper then runs a while, as ButterKnife takes the next click only after it has run.
   */
  public static void tap(View view) throws InterruptedException {
    assertNotNull("nothing to tap", view);
    assertTrue("not shown, so not tappable: " + view, view.isShown());
    while (!view.isClickable()) {
      view = (View) view.getParent();
    }
    assertTrue("the tap did nothing: " + view, view.performClick());
    runMainLooper(300);
  }

  /** Lets the main looper run until the condition holds, for at most twenty seconds. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      runMainLooper(100);
    }
    assertTrue("condition not met in time", condition.getAsBoolean());
  }

  /** The texts of the shown text views at and under the view, in drawing order. */
  public static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }

  /** The first shown text view at or under the view that shows the text, or null. */
  public static View find(View view, String text) {
    return find(view, shown -> shown instanceof TextView && ((TextView) shown).getText().toString().equals(text));
  }

  /** The first shown view at or under the view with the id, or null. */
  public static View find(View view, int id) {
    return find(view, shown -> shown.getId() == id);
  }

  private static View find(View view, Predicate<View> match) {
    if (view.isShown() && match.test(view)) {
      return view;
    }
    for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), match);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
