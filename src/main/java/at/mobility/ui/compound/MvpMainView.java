/*
 * Hosts four screens, station, route, tickets and settings, in one layout and switches between
 * them with a bottom navigation bar. showScreen sets the starting screen. It hides every
 * container, shows the chosen one, checks the menu item at the screen's ordinal, and only then
 * registers this view as the selection listener. On a tab change, onNavigationItemSelected calls
 * the old screen's exit callback, swaps visibility, then calls the new screen's enter callback.
 * Tapping the current tab calls onScreenReselected instead. currentScreen records the last screen,
 * while getCurrentActiveScreen works it out from the containers' visibility.
 */
package at.mobility.ui.compound;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.view.View;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.util.ObjectAnimatorUtil;
import at.nextstop.graz.R;

import butterknife.Bind;

import timber.log.Timber;

public class MvpMainView extends BaseView<MvpMainView.Callback> implements BottomNavigationView.OnNavigationItemSelectedListener
{
    @Bind(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;

    @Bind(R.id.route_fragment_container)
    View routeView;

    @Bind(R.id.stations_fragment)
    View stationView;

    @Bind(R.id.ticket_fragment)
    View ticketView;

    @Bind(R.id.settings_fragment)
    View settingsView;

    private Screen currentScreen;

    public MvpMainView(Context context)
    {
        super(context);
        inflate(context, R.layout.view_mvp_main, this);
    }

    public void showScreen(Screen screen)
    {
        // Every container is hidden first, so exactly one is visible once the chosen one is shown.
        for (Screen s : Screen.values())
        {
            viewForScreen(s).setVisibility(View.INVISIBLE);
        }

        currentScreen = screen;

        viewForScreen(currentScreen).setVisibility(View.VISIBLE);
        // The menu index is the enum ordinal, so the menu items must follow the enum order
        // STATION, ROUTE, TICKETS, SETTINGS. For example, TICKETS has ordinal 2 and checks the
        // third item.
        bottomNavigationView.getMenu().getItem(screen.ordinal()).setChecked(true);

        // The listener is attached only here, so selections made before the first showScreen call
        // never reach this view.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
    }

    public ObjectAnimator createShowNavigationAnimator()
    {
        // Fades the bottom navigation in through ObjectAnimatorUtil and returns the animator.
        return ObjectAnimatorUtil.fadeIn(bottomNavigationView, true);
    }

    public ObjectAnimator createHideNavigationAnimator()
    {
        // Fades the bottom navigation out through ObjectAnimatorUtil and returns the animator.
        return ObjectAnimatorUtil.fadeOut(bottomNavigationView, true);
    }

    /**
     * Played when the route tab opens its search: the navigation gives way to it.
     */
    public ObjectAnimator getStationAnimator()
    {
        return createHideNavigationAnimator();
    }

    /**
     * Played when the route tab closes its search.
     */
    public ObjectAnimator getRouteAnimator()
    {
        return createShowNavigationAnimator();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        // A menu id that isn't recognised maps to STATION, as screenForMenuItem does.
        Screen screen = screenForMenuItem(item.getItemId());

        // If no screen has been recorded yet, no callbacks fire and visibility stays as it is; the
        // selected screen is only stored below.
        if (currentScreen != null)
        {
            if (!currentScreen.equals(screen))
            {
                // The exit callback runs before the visibility swap and the enter callback after
                // it. For example, going from ROUTE to TICKETS calls onRouteExited, shows
                // ticketView and hides the others, then calls onTicketsEntered.
                switch (currentScreen)
                {
                    case STATION:
                        callback.onStationExited();
                        break;
                    case ROUTE:
                        callback.onRouteExited();
                        break;
                    case TICKETS:
                        callback.onTicketsExited();
                        break;
                    case SETTINGS:
                        callback.onSettingsExited();
                        break;
                }

                updateVisibleScreen(screen);

                switch (screen)
                {
                    case STATION:
                        callback.onStationEntered();
                        break;
                    case ROUTE:
                        callback.onRouteEntered();
                        break;
                    case TICKETS:
                        callback.onTicketsEntered();
                        break;
                    case SETTINGS:
                        callback.onSettingsEntered();
                        break;
                }
            }
            else
            {
                // The tab that is already current was tapped again: no visibility change and no
                // exit or enter callbacks.
                callback.onScreenReselected(screen);
            }
        }
        // The selected screen is recorded on every path, including the first selection when
        // nothing was recorded.
        currentScreen = screen;

        // Returning true lets the navigation bar show the tapped item as selected.
        return true;
    }

    public Screen getCurrentActiveScreen()
    {
        // Checks the containers in the order station, route, tickets, settings and returns the
        // first one that is VISIBLE. It returns null if none is visible. It reads visibility only,
        // not currentScreen.
        return stationView.getVisibility() == View.VISIBLE ? Screen.STATION :
                routeView.getVisibility() == View.VISIBLE ? Screen.ROUTE :
                        ticketView.getVisibility() == View.VISIBLE ? Screen.TICKETS :
                                settingsView.getVisibility() == View.VISIBLE ? Screen.SETTINGS :
                                        null;
    }

    /**
     * Maps a bottom navigation menu id to its screen. An unknown id is logged at debug level and
     * treated as STATION.
     */
    private Screen screenForMenuItem(int id)
    {
        switch (id)
        {
            case R.id.bottom_navigation_station:
                return Screen.STATION;
            case R.id.bottom_navigation_route:
                return Screen.ROUTE;
            case R.id.bottom_navigation_tickets:
                return Screen.TICKETS;
            case R.id.bottom_navigation_settings:
                return Screen.SETTINGS;
            default:
                Timber.d("Unknown menu item %d", id);
                return Screen.STATION;
        }
    }

    /**
     * Maps each screen constant to its bound container; all four constants are covered.
     */
    private View viewForScreen(Screen screen)
    {
        View view = null;
        switch (screen)
        {
            case STATION:
                view = stationView;
                break;
            case ROUTE:
                view = routeView;
                break;
            case TICKETS:
                view = ticketView;
                break;
            case SETTINGS:
                view = settingsView;
                break;
            default:
                Timber.d("Unknown screen %s", screen);
                break;
        }
        return view;
    }

    /**
     * Same visibility pass as showScreen, but it leaves the menu's checked item, currentScreen and
     * the listener untouched.
     */
    private void updateVisibleScreen(Screen screen)
    {
        for (Screen s : Screen.values())
        {
            viewForScreen(s).setVisibility(s == screen ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Receives enter, exit and reselect events for the four screens. Enter and exit are paired
     * around each tab change.
     */
    public interface Callback extends BaseViewCallback
    {
        void onScreenReselected(Screen screen);

        void onStationEntered();

        void onStationExited();

        void onRouteEntered();

        void onRouteExited();

        void onTicketsEntered();

        void onTicketsExited();

        void onSettingsEntered();

        void onSettingsExited();
    }

    /**
     * The declaration order is also the bottom navigation menu order that showScreen relies on
     * through ordinal.
     */
    public static enum Screen
    {
        STATION, ROUTE, TICKETS, SETTINGS
    }
}
