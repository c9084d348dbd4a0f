/*
 * Binds MvpMainView's bottom navigation bar and its four screen containers through ButterKnife's
 * Finder. All five ids are required, so binding fails if any is missing from the source. unbind
 * clears all five fields.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class MvpMainView$$ViewBinder<T extends MvpMainView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom_navigation, "field 'bottomNavigationView'");
    target.bottomNavigationView = finder.castView(view, R.id.bottom_navigation, "field 'bottomNavigationView'");
    view = finder.findRequiredView(source, R.id.route_fragment_container, "field 'routeView'");
    // The four screen containers are declared as plain View fields, so they are assigned directly
    // with no castView step.
    target.routeView = view;
    view = finder.findRequiredView(source, R.id.stations_fragment, "field 'stationView'");
    target.stationView = view;
    view = finder.findRequiredView(source, R.id.ticket_fragment, "field 'ticketView'");
    target.ticketView = view;
    view = finder.findRequiredView(source, R.id.settings_fragment, "field 'settingsView'");
    target.settingsView = view;
  }

  @Override public void unbind(T target) {
    target.bottomNavigationView = null;
    target.routeView = null;
    target.stationView = null;
    target.ticketView = null;
    target.settingsView = null;
  }
}
