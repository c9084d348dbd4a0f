/*
 * Saves and restores RouteSelectorFragment's journeyId and requestCode through a state Bundle,
 * under keys the helper prefixes with this class's name. A null Bundle leaves both fields
 * untouched on restore, and each method chains to the superclass.
 */
package at.mobility.ui.route;

import android.os.Bundle;

import icepick.Injector;

public class RouteSelectorFragment$$Icepick<T extends at.mobility.ui.route.RouteSelectorFragment> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.ui.route.RouteSelectorFragment$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.journeyId = H.getString(state, "journeyId");
    target.requestCode = H.getInt(state, "requestCode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "journeyId", target.journeyId);
    H.putInt(state, "requestCode", target.requestCode);
  }
}
