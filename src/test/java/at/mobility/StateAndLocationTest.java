package at.mobility;

import android.app.Activity;
import android.app.Application;
import android.location.LocationManager;
import android.support.design.widget.BottomNavigationView;

import at.nextstop.graz.R;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The saved state of a screen across a recreation (its @State fields, through icepick's $$Icepick files), and the
 * user's position from the location service reaching the nearby stations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StateAndLocationTest {

  @BeforeClass public static void startServer() {
    StandInServer.start();
  }

  /** The main screen keeps the tab the user chose when it is recreated (e.g. on rotation). */
  @Test public void theChosenTabSurvivesARecreation() throws Exception {
    ActivityController<? extends Activity> controller = StartApp.launch(StartApp.fix(47.0714, 15.4392, 50f));
    StartApp.tap(tab(controller.get()).findViewById(R.id.bottom_navigation_settings));

    controller.recreate();
    StartApp.runMainLooper(300);
    Activity activity = controller.get();
    assertTrue(tab(activity).getMenu().findItem(R.id.bottom_navigation_settings).isChecked());
    assertTrue(StartApp.show(activity, "state-recreated").contains("Linked accounts"));
  }

  /** A new position from the location service reaches the stations list: distances are measured from it. */
  @Test public void aNewPositionReachesTheNearbyStations() throws Exception {
    Activity activity = StartApp.launch(StartApp.fix(47.0714, 15.4392, 50f)).get();
    assertEquals("76 m", distance(activity, "Hauptplatz/Congress"));

    LocationManager locationManager = (LocationManager) activity.getSystemService(Application.LOCATION_SERVICE);
    shadowOf(locationManager).simulateLocation(StartApp.fix(47.06685, 15.4423, 10f));
    for (int i = 0; i < 50 && !"526 m".equals(distance(activity, "Hauptplatz/Congress")); i++) {
      StartApp.runMainLooper(100);
    }
    assertEquals("526 m", distance(activity, "Hauptplatz/Congress"));
  }

  private static BottomNavigationView tab(Activity activity) {
    return (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
  }

  /** The distance the stations list shows for a station: the text after its name. */
  private static String distance(Activity activity, String station) throws Exception {
    List<String> texts = StartApp.show(activity, "state-location");
    int at = texts.indexOf(station);
    return at >= 0 && at + 1 < texts.size() ? texts.get(at + 1) : null;
  }
}
