/*
 * Saves userLoggedIn and userName of a SettingsRecyclerViewAdapter into a Bundle and restores them
 * through Icepick, with keys prefixed by the helper's class name string.
 */
package at.mobility.ui.adapter;

import android.os.Bundle;

import icepick.Injector;

public class SettingsRecyclerViewAdapter$$Icepick<T extends SettingsRecyclerViewAdapter> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.ui.adapter.SettingsRecyclerViewAdapter$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so both fields keep their current values.
    if (state == null) {
      return;
    }
    target.userLoggedIn = H.getBoolean(state,"userLoggedIn");
    target.userName = H.getString(state,"userName");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state,"userLoggedIn",target.userLoggedIn);
    H.putString(state,"userName",target.userName);
  }
}
