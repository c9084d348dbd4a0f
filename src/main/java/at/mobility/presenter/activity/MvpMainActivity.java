/*
 * Hosts the app's four top-level screens (stations, route, tickets and settings) inside
 * MvpMainView, and routes the view's enter, exit and reselect callbacks to the matching fragment.
 * The route screen is a single container whose contents are swapped through back-stack
 * transactions named by tag. The isAtRouteStart and isShowing* checks read those tags to work out
 * which route step is on top. selectedScreen and backStackCount are kept across recreation by the
 * Icepick helper. On recreation, onCreate uses selectedScreen to reopen the same screen, and uses
 * backStackCount to tell a pop from a push.
 */
package at.mobility.presenter.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import at.mobility.core.MvpBaseFragment;
import at.mobility.coreClean.UseCase;
import at.mobility.data.rx.RxLovely;
import at.mobility.presenter.BasePresenterActivity;
import at.mobility.presenter.fragment.RouteFragment;
import at.mobility.ui.compound.MvpMainView;
import at.mobility.ui.monitor.MonitorFragment;
import at.mobility.ui.monitor.stations.MvpStationListFragment;
import at.mobility.ui.route.RouteDetailFragment;
import at.mobility.ui.route.RouteResultsFragment;
import at.mobility.ui.route.RouteSelectorFragment;
import at.mobility.ui.settings.SettingsRootFragment;
import at.mobility.ui.support.SupportAlertDialog;
import at.mobility.ui.support.SupportModalDialog;
import at.mobility.ui.support.usecase.SupportStateGetter;
import at.mobility.ui.tickets.TicketFragment;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import com.google.android.gms.common.GoogleApiAvailability;

import javax.inject.Inject;

import timber.log.Timber;

public class MvpMainActivity extends BasePresenterActivity<MvpMainView> implements MvpMainView.Callback {

  boolean playServicesReady;

  @Inject
  RxLovely rxLovely;

  @Inject
  SupportStateGetter supportStateGetter;

  MvpMainView.Screen selectedScreen = MvpMainView.Screen.STATION;

  int backStackCount = 0;

  MonitorFragment monitorFragment;
  RouteFragment routeFragment;
  TicketFragment ticketFragment;
  SettingsRootFragment settingsFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A second copy of the activity that is not at the root of its task closes before any view or
    // fragment is created.
    if (!isTaskRoot()) {
      finish();
      return;
    }

    setContentView(new MvpMainView(this));

    // The fragment manager restores fragments itself after recreation. The tag check keeps a
    // second RouteFragment from being added. commitNow makes the tag lookup below find the
    // fragment at once.
    if (isAtRouteStart() && getSupportFragmentManager().findFragmentByTag("route_start") == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.route_fragment_container, new RouteFragment(), "route_start")
          .commitNow();
    }

    // These lookups need the content view set above, because the fragments live in its layout.
    monitorFragment = (MonitorFragment) getSupportFragmentManager().findFragmentById(R.id.stations_fragment);
    routeFragment = (RouteFragment) getSupportFragmentManager().findFragmentByTag("route_start");
    ticketFragment = (TicketFragment) getSupportFragmentManager().findFragmentById(R.id.ticket_fragment);
    settingsFragment = (SettingsRootFragment) getSupportFragmentManager().findFragmentById(R.id.settings_fragment);

    getView().showScreen(selectedScreen);

    getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
      @Override
      public void onBackStackChanged() {
        // A count that drops means an entry was popped. For example, going from 2 to 1 refreshes
        // the route start, while going from 1 to 2 does not.
        if (backStackCount > getSupportFragmentManager().getBackStackEntryCount()) {
          refreshRoute();
        }
        backStackCount = getSupportFragmentManager().getBackStackEntryCount();
      }
    });

    // The request starts once per creation. onPause cancels it, and nothing restarts it on resume.
    supportStateGetter.execute(null, new UseCase.UseCaseCallback<SupportStateGetter.ResponseValues>() {
      @Override
      public void onSuccess(SupportStateGetter.ResponseValues response) {
        if (response.getSupportJson().type.equals("alert")) {
          SupportAlertDialog.buildAlertDialog(MvpMainActivity.this, response.getSupportJson()).show();
        } else {
          SupportModalDialog.newInstance(response.getSupportJson()).show(getSupportFragmentManager(), "SUPPORT_MODAL_DIALOG");
        }
      }

      @Override
      public void onFinished() {
        Timber.d("Support request failed");
      }
    });
  }

  @Override
  protected void onResume() {
    if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("finish_app", false)) {
      finish();
    }

    // The check runs before super.onResume, so the flag is already set by the time later resume
    // code runs.
    playServicesReady = checkPlayServices();
    super.onResume();

    // Tracks whichever screen is visible each time the activity comes back to the front.
    switch (getView().getCurrentActiveScreen()) {
      case STATION:
        // Only a station list detail is tracked. Other station details are left as they are.
        MvpBaseFragment currentFragment = monitorFragment.getCurrentDetailFragment();
        if (currentFragment != null && currentFragment instanceof MvpStationListFragment) {
          ((MvpStationListFragment) currentFragment).getPresenter().trackStationsView();
        }
        break;
      case ROUTE:
        if (isAtRouteStart()) {
          routeFragment.trackRouteView();
        }
        break;
      case TICKETS:
        ticketFragment.getPresenter().trackTicketsOpened();
        break;
      case SETTINGS:
        settingsFragment.onBackStackChanged();
        break;
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    supportStateGetter.cancel();
  }

  @Override
  public boolean allowsBackPress() {
    Fragment currentFragment = null;
    MvpMainView.Screen currentScreen = getView().getCurrentActiveScreen();
    if (currentScreen != null) {
      switch (currentScreen) {
        case STATION:
          currentFragment = monitorFragment;
          break;
        case ROUTE:
          currentFragment = routeFragment;
          break;
        case TICKETS:
          currentFragment = ticketFragment;
          break;
        case SETTINGS:
          currentFragment = settingsFragment;
          break;
      }
    }
    if (currentFragment != null) {
      if (currentFragment == monitorFragment) {
        if (monitorFragment.handleBackPressed()) {
          restartApp();
          return true;
        }
        return false;
      }
      if (currentFragment == routeFragment && currentFragment.isVisible()) {
        return routeFragment.canGoBack();
      }
      if (currentFragment == ticketFragment) {
        restartApp();
        return true;
      }
      if (currentFragment == settingsFragment) {
        // Settings pages are nested in the fragment's child manager. Those pages are popped one at
        // a time before the app is restarted.
        if (currentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
          currentFragment.getChildFragmentManager().popBackStack();
          return false;
        } else {
          restartApp();
          return true;
        }
      }
    }

    return super.allowsBackPress();
  }

  @Override
  public void onStationEntered() {
    // Each *Entered callback records its screen in selectedScreen, which the Icepick helper saves
    // so onCreate can show it again.
    selectedScreen = MvpMainView.Screen.STATION;
    // The monitor fragment gets onResume and onPause by hand as the station screen is entered and
    // left, separate from the activity's own lifecycle.
    monitorFragment.onResume();
    monitorFragment.trackStationsAnalytics();
  }

  @Override
  public void onStationExited() {
    monitorFragment.onPause();
  }

  @Override
  public void onRouteEntered() {
    selectedScreen = MvpMainView.Screen.ROUTE;

    refreshRoute();

    // The order of these checks matters because the tags stack up. For example, with both
    // route_result and route_detail present and no route_selector, the results check fails and the
    // detail branch runs.
    if (isShowingRouteResults()) {
      ((RouteResultsFragment) getSupportFragmentManager().findFragmentByTag("route_result")).trackSearchType();
    } else if (isShowingRouteDetail()) {
      ((RouteDetailFragment) getSupportFragmentManager().findFragmentByTag("route_detail")).refreshJourney();
    } else if (isShowingRouteSelector()) {
      ((RouteSelectorFragment) getSupportFragmentManager().findFragmentByTag("route_selector")).trackMile();
    }
  }

  private void refreshRoute() {
    if (isAtRouteStart()) {
      routeFragment.trackRouteView();
      routeFragment.refresh();
    }
  }

  @Override
  public void onRouteExited() {

  }

  @Override
  public void onTicketsEntered() {
    selectedScreen = MvpMainView.Screen.TICKETS;
    ticketFragment.getPresenter().trackTicketsOpened();
  }

  @Override
  public void onTicketsExited() {

  }

  @Override
  public void onSettingsEntered() {
    selectedScreen = MvpMainView.Screen.SETTINGS;
    settingsFragment.onBackStackChanged();
  }

  @Override
  public void onSettingsExited() {

  }

  @Override
  public void onScreenReselected(MvpMainView.Screen screen) {
    switch (screen) {
      case ROUTE:
        popRouteResults();
        break;
      case SETTINGS:
        popSettingsStack();
        break;
    }
  }

  public ObjectAnimator getStationAnimator() {
    return getView().getStationAnimator();
  }

  public ObjectAnimator getRouteAnimator() {
    return getView().getRouteAnimator();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The code 9000 matches the request code passed in checkPlayServices. Only a RESULT_OK for it
    // marks Play services as ready; every other result goes to the base class.
    if (requestCode == 9000 && resultCode == RESULT_OK) {
      playServicesReady = true;
    } else
      super.onActivityResult(requestCode, resultCode, data);
  }

  public boolean getPlayServicesReady() {
    return playServicesReady;
  }

  /**
   * Checks that Google Play services are available. If they are not, shows a
   * resolution dialog where possible, otherwise finishes the activity.
   */
  public boolean checkPlayServices() {

    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
    int result = googleAPI.isGooglePlayServicesAvailable(this);
    if (result != com.google.android.gms.common.ConnectionResult.SUCCESS) {
      Timber.d("This devices has outdated google play services");
      if (googleAPI.isUserResolvableError(result)) {
        googleAPI.b(this, result, 9000, new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            finish();
          }
        });
      } else {
        Timber.d("This device is not supported.");
        finish();
      }
      return false;
    } else {
      return true;
    }
  }

  public void showRouteResults(String searchId) {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.route_fragment_container, RouteResultsFragment.newInstance(searchId), "route_result")
        .addToBackStack("route_result")
        .commit();
  }

  public void showRouteDetailWithFlag(String journeyId, String fromStopId, boolean isArrivalTime, String dateTime) {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.route_fragment_container, RouteDetailFragment.newInstance(journeyId, fromStopId, isArrivalTime, dateTime), "route_detail")
        .addToBackStack("route_detail")
        .commit();
  }

  /**
   * First-mile and last-mile details use their own tags, so isAtRouteStart stays true while only
   * they are showing.
   */
  public void showRouteDetailFirstMile(String journeyId, String fromStopId, String destinationStopId) {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.route_fragment_container, RouteDetailFragment.newFirstMileInstance(journeyId, fromStopId, destinationStopId), "route_detail_first_mile")
        .addToBackStack("route_detail_first_mile")
        .commit();
  }

  public void showRouteDetailLastMile(String journeyId, String fromStopId, String destinationStopId) {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.route_fragment_container, RouteDetailFragment.newLastMileInstance(journeyId, fromStopId, destinationStopId), "route_detail_last_mile")
        .addToBackStack("route_detail_last_mile")
        .commit();
  }

  public void showRouteSelector(String journeyId, int pos) {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.route_fragment_container, RouteSelectorFragment.newInstance(journeyId, pos), "route_selector")
        .addToBackStack("route_selector")
        .commit();
  }

  /**
   * This detail is added without a tag. Only its back stack entry carries the name "route_detail",
   * so the findFragmentByTag checks below do not see it.
   */
  public void showRouteDetail(String fromStopId, String toStopId) {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.route_fragment_container, RouteDetailFragment.newRouteInstance(fromStopId, toStopId))
        .addToBackStack("route_detail")
        .commit();
  }

  public void onRouteSelected(String journeyId) {
    // A journey id that Strings.isEmpty reports as empty is ignored. The selector is popped only
    // when a tagged detail fragment exists to receive the id.
    if (!Strings.isEmpty(journeyId)) {
      RouteDetailFragment detailFragment = (RouteDetailFragment) getSupportFragmentManager().findFragmentByTag("route_detail");
      if (detailFragment != null) {
        detailFragment.setJourneyId(journeyId);
        // Popping inclusively removes the selector entry, which leaves the detail fragment that
        // was just given the new journey on top.
        getSupportFragmentManager().popBackStackImmediate("route_selector", FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
    }
  }

  public void popRouteResults() {
    // popBackStack with flags 0 pops the entries above route_result, and the plain pop that
    // follows removes route_result itself. For example, a stack of route_result then route_detail
    // ends empty. With no results shown, only the top entry is popped.
    if (getSupportFragmentManager().findFragmentByTag("route_result") != null) {
      getSupportFragmentManager().popBackStack("route_result", 0);
    }
    getSupportFragmentManager().popBackStack();
  }

  public void popSettingsStack() {
    // The count falls on each pass only because popBackStackImmediate runs the pop right away.
    // Deferred pops would leave the count unchanged.
    while (settingsFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
      settingsFragment.getChildFragmentManager().popBackStackImmediate();
    }
  }

  public boolean isAtRouteStart() {
    return getSupportFragmentManager().findFragmentByTag("route_result") == null && getSupportFragmentManager().findFragmentByTag("route_detail") == null;
  }

  public boolean isShowingRouteResults() {
    return getSupportFragmentManager().findFragmentByTag("route_result") != null && getSupportFragmentManager().findFragmentByTag("route_detail") == null;
  }

  public boolean isShowingRouteDetail() {
    return getSupportFragmentManager().findFragmentByTag("route_detail") != null && getSupportFragmentManager().findFragmentByTag("route_selector") == null;
  }

  public boolean isShowingRouteSelector() {
    return getSupportFragmentManager().findFragmentByTag("route_selector") != null;
  }

  public static void launch(Context context) {
    if (context != null) {
      Intent intent = new Intent(context, MvpMainActivity.class);
      // Clearing the task makes the new instance its root, so it passes the isTaskRoot check in
      // onCreate. A null context does nothing.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      context.startActivity(intent);
    }
  }

  private void restartApp() {
    // The relaunched instance sees the finish flag in onResume and finishes itself
    Intent intent = new Intent(this, MvpMainActivity.class);
    intent.putExtra("finish_app", true);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  public boolean isStationScreen() {
    // This reads the last screen recorded by the enter callbacks, not the view's currently active
    // screen.
    return selectedScreen == MvpMainView.Screen.STATION;
  }
}
