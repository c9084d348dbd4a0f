package at.mobility.ui.route;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.TimePicker;

import at.mobility.StartApp;
import at.nextstop.graz.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTabHost;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Route tab's jobs, each started from the launcher as a user's taps would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = RouteJobsTest.DialogTabHost.class)
public class RouteJobsTest {

  /** Robolectric's TabHost finds its tabs only in an activity's content, not in a dialog's view as Android does. */
  @Implements(TabHost.class)
  public static class DialogTabHost extends ShadowTabHost {
    @RealObject TabHost tabHost;

    @Implementation protected TabWidget getTabWidget() {
      return tabHost.findViewById(android.R.id.tabs);
    }
  }

  private FragmentActivity activity;

  @BeforeClass public static void startServer() {
    StandInServer.start();
  }

  @Before public void openRouteTab() throws Exception {
    activity = (FragmentActivity) StartApp.launch();
    ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).findViewById(R.id.bottom_navigation_route).performClick();
    StartApp.runMainLooper(500);
  }

  @Test public void plansJourneyBetweenTypedPlacesAtChosenTime() throws Exception {
    pickPlace(R.id.route_textView_start, "Hauptbahnhof");
    pickPlace(R.id.route_textView_destination, "Jakominiplatz");
    chooseTime(false, 10, 0);
    click(R.id.route_button_findRoute);
    waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("route_result") != null);
    StartApp.runMainLooper(500);
    List<String> texts = StartApp.show(activity, "route-results");
    assertTrue(texts.toString(), texts.contains("Hauptbahnhof") && texts.contains("Jakominiplatz"));
  }

  @Test public void showsEarlierLaterAndAlternatives() throws Exception {
    search("Hauptbahnhof", "Jakominiplatz", false, 10, 0);
    tap("Later");
    StartApp.show(activity, "route-later");
    tap("More connections");
    StartApp.show(activity, "route-more");
    tap("Earlier");
    StartApp.show(activity, "route-earlier");
  }

  @Test public void showsJourneyDetail() throws Exception {
    search("Hauptbahnhof", "Jakominiplatz", false, 10, 0);
    tap("10:10");
    waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("route_detail") != null);
    StartApp.runMainLooper(1500);
    StartApp.show(activity, "route-detail");
  }

  private void search(String from, String to, boolean arrival, int hour, int minute) throws Exception {
    pickPlace(R.id.route_textView_start, from);
    pickPlace(R.id.route_textView_destination, to);
    chooseTime(arrival, hour, minute);
    click(R.id.route_button_findRoute);
    waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("route_result") != null);
    StartApp.runMainLooper(500);
  }

  // --- the user's part ---

  /** Taps the shown text, or the nearest view around it that takes taps. */
  private void tap(String text) throws InterruptedException {
    View root = activity.getWindow().getDecorView();
    waitFor(() -> find(root, text) != null);
    View hit = find(root, text);
    while (!hit.isClickable()) {
      hit = (View) hit.getParent();
    }
    hit.performClick();
    StartApp.runMainLooper(1000);
  }

  private void click(int id) throws InterruptedException {
    assertTrue(activity.findViewById(id).performClick());
    StartApp.runMainLooper(300);
  }

  /** Taps a field, types the name into the search and taps the hit of that name. */
  private void pickPlace(int field, String name) throws Exception {
    click(field);
    StartApp.runMainLooper(500);
    ((EditText) activity.findViewById(R.id.route_edittext_search)).setText(name);
    View list = activity.findViewById(R.id.autocompletion_recyclerView);
    waitFor(() -> find(list, name) != null);
    View hit = find(list, name);
    while (!hit.isClickable()) {
      hit = (View) hit.getParent();
    }
    hit.performClick();
    StartApp.runMainLooper(600);
  }

  /** Picks tomorrow at hour:minute as departure or arrival time in the date and time dialog. */
  private void chooseTime(boolean arrival, int hour, int minute) throws Exception {
    click(R.id.route_textView_dateTime);
    Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date_time_dialog")).getDialog();
    if (arrival) {
      ((TabHost) dialog.findViewById(R.id.dialog_date_time_tabHost)).setCurrentTab(1);
    }
    LocalDate day = LocalDate.now().plusDays(1);
    ((DatePicker) dialog.findViewById(R.id.dialog_date_time_datePicker)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    ((TimePicker) dialog.findViewById(R.id.dialog_date_time_timePicker)).setHour(hour);
    ((TimePicker) dialog.findViewById(R.id.dialog_date_time_timePicker)).setMinute(minute);
    ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    StartApp.runMainLooper(300);
  }

  private static View find(View view, String text) {
    if (!view.isShown()) {
      return null;
    }
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      StartApp.runMainLooper(100);
    }
    assertTrue("timed out", condition.getAsBoolean());
  }
}
