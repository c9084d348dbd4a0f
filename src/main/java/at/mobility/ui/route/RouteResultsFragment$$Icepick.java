/*
 * Saves and restores RouteResultsFragment's journeySearchId through a state Bundle, under a key
 * the helper prefixes with this class's name. A null Bundle is ignored on restore, and both
 * methods chain to the superclass.
 */
package at.mobility.ui.route;

import android.os.Bundle;

import icepick.Injector;

public class RouteResultsFragment$$Icepick<T extends at.mobility.ui.route.RouteResultsFragment> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.ui.route.RouteResultsFragment$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.journeySearchId = H.getString(state, "journeySearchId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "journeySearchId", target.journeySearchId);
  }
}
