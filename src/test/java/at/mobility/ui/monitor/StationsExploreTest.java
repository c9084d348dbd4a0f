package at.mobility.ui.monitor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.mobility.StartApp;
import at.nextstop.graz.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StationsExploreTest {
  @BeforeClass public static void server() { StandInServer.start(); }

  @Test public void mapAndSearch() throws Exception {
    Activity a = StartApp.launch();
    System.out.println("MARKERS0 " + markers(a));
    View v = mapView(a);
    touch(v, 0, v.getWidth() / 2f, 200);
    touch(v, 1, v.getWidth() / 2f, 200);
    StartApp.runMainLooper(1500);
    System.out.println("MARKERS1 " + markers(a));
    StartApp.show(a, "x-map-expanded");
    Marker jak = null;
    for (Marker k : map(a).markers) if ("Jakominiplatz".equals(k.options.title)) jak = k;
    tapMap(a, jak.b());
    StartApp.runMainLooper(2000);
    System.out.println("MARKERS2 " + markers(a));
    StartApp.show(a, "x-map-station");
    findId(a.getWindow().getDecorView(), R.id.stations_detail_fab_route).performClick();
    System.out.println("NAV " + shadowOf(a).getNextStartedActivity());
    findId(a.getWindow().getDecorView(), R.id.stations_detail_fab_close).performClick();
    StartApp.runMainLooper(1500);
    System.out.println("MARKERS3 " + markers(a));
    StartApp.show(a, "x-map-closed");
    // pan west
    float cx = v.getWidth() / 2f, cy = v.getHeight() / 3f;
    touch(v, 0, cx, cy);
    for (int i = 1; i <= 10; i++) touch(v, 2, cx + i * 60, cy);
    touch(v, 1, cx + 600, cy);
    StartApp.runMainLooper(2500);
    System.out.println("MARKERS4 " + markers(a));
    // long press
    touch(v, 0, cx, cy);
    StartApp.runMainLooper(1000);
    touch(v, 1, cx, cy);
    StartApp.runMainLooper(2500);
    System.out.println("MARKERS5 " + markers(a));
    StartApp.show(a, "x-map-longpress");
    findId(a.getWindow().getDecorView(), R.id.stations_list_fab_gps).performClick();
    StartApp.runMainLooper(2500);
    System.out.println("MARKERS6 " + markers(a));
    StartApp.show(a, "x-map-locate");
  }

  @Test public void search() throws Exception {
    Activity a = StartApp.launch();
    android.widget.EditText et = (android.widget.EditText) findId(a.getWindow().getDecorView(), R.id.stations_edittext_search);
    int[] loc = new int[2];
    et.getLocationOnScreen(loc);
    touch(et, 0, et.getWidth() / 2f, et.getHeight() / 2f);
    touch(et, 1, et.getWidth() / 2f, et.getHeight() / 2f);
    StartApp.runMainLooper(1500);
    StartApp.show(a, "x-search-open");
    et.setText("Jakomini");
    StartApp.runMainLooper(2000);
    StartApp.show(a, "x-search-results");
    tap(find(a, "Jakominiplatz"), R.id.stations_search_results_item_container);
    StartApp.runMainLooper(2500);
    StartApp.show(a, "x-search-selected");
    findId(a.getWindow().getDecorView(), R.id.stations_detail_fab_close).performClick();
    StartApp.runMainLooper(1500);
    touch(et, 0, et.getWidth() / 2f, et.getHeight() / 2f);
    touch(et, 1, et.getWidth() / 2f, et.getHeight() / 2f);
    StartApp.runMainLooper(1500);
    et.setText("Herrengasse");
    StartApp.runMainLooper(2000);
    StartApp.show(a, "x-search-results2");
    tap(find(a, "Herrengasse 16, 8010 Graz"), R.id.stations_search_results_item_container);
    StartApp.runMainLooper(3000);
    System.out.println("MARKERS " + markers(a));
    StartApp.show(a, "x-search-address");
  }

  @Test public void detail() throws Exception {
    Activity a = StartApp.launch();
    tap(find(a, "Hauptplatz/Congress"), R.id.stations_item);
    StartApp.runMainLooper(2000);
    StartApp.show(a, "x-detail");
    View time = findId(a.getWindow().getDecorView(), R.id.departureItem_container_departureAt);
    time.performClick();
    StartApp.runMainLooper(500);
    StartApp.show(a, "x-detail-toggled");
    findId(a.getWindow().getDecorView(), R.id.departureItem_container_favorite).performClick();
    StartApp.runMainLooper(1500);
    StartApp.show(a, "x-detail-fav");
    findId(a.getWindow().getDecorView(), R.id.departureItem_container_endStation).performClick();
    Intent next = shadowOf(a).getNextStartedActivity();
    System.out.println("NEXT " + next);
    Activity line = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    StartApp.runMainLooper(2000);
    StartApp.show(line, "x-line");
    a.onBackPressed();
    StartApp.runMainLooper(1500);
    StartApp.show(a, "x-back");
  }

  static GoogleMap map(Activity a) throws Exception {
    MonitorFragment monitor = (MonitorFragment) ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.stations_fragment);
    MvpMapGoogleFragment f = (MvpMapGoogleFragment) monitor.getChildFragmentManager().findFragmentById(R.id.mvp_station_google_map);
    GoogleMap[] m = new GoogleMap[1];
    f.getMapAsync(g -> m[0] = g);
    StartApp.runMainLooper(100);
    return m[0];
  }

  static View mapView(Activity a) {
    MonitorFragment monitor = (MonitorFragment) ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.stations_fragment);
    return monitor.getChildFragmentManager().findFragmentById(R.id.mvp_station_google_map).getView();
  }

  static float[] screen(GoogleMap m, View v, LatLng p) {
    LatLngBounds b = m.getProjection().getVisibleRegion().latLngBounds;
    return new float[] {(float) ((p.longitude - b.southwest.longitude) / (b.northeast.longitude - b.southwest.longitude) * v.getWidth()),
        (float) ((b.northeast.latitude - p.latitude) / (b.northeast.latitude - b.southwest.latitude) * v.getHeight())};
  }

  static void touch(View v, int action, float x, float y) {
    android.view.MotionEvent e = android.view.MotionEvent.obtain(android.os.SystemClock.uptimeMillis(), android.os.SystemClock.uptimeMillis(), action, x, y, 0);
    v.dispatchTouchEvent(e);
  }

  static void tapMap(Activity a, LatLng p) throws Exception {
    View v = mapView(a);
    float[] xy = screen(map(a), v, p);
    touch(v, 0, xy[0], xy[1]);
    touch(v, 1, xy[0], xy[1]);
    StartApp.runMainLooper(500);
  }

  static String markers(Activity a) throws Exception {
    StringBuilder sb = new StringBuilder();
    for (Marker k : map(a).markers) sb.append(k.options.title).append('@').append(k.b()).append("; ");
    return sb + " camera=" + map(a).getCameraPosition().target + " z=" + map(a).getCameraPosition().zoom + " lines=" + map(a).polylines.size();
  }

  static View find(Activity a, String text) { return find(a.getWindow().getDecorView(), text); }

  static View find(View v, String text) {
    if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      View f = find(((ViewGroup) v).getChildAt(i), text);
      if (f != null) return f;
    }
    return null;
  }

  static View findId(View v, int id) {
    if (v.getId() == id && v.isShown()) return v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      View f = findId(((ViewGroup) v).getChildAt(i), id);
      if (f != null) return f;
    }
    return null;
  }

  static void tap(View v, int id) {
    while (v.getId() != id) v = (View) v.getParent();
    v.performClick();
  }
}
