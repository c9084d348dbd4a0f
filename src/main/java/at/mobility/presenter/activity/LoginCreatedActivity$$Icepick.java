/*
 * Saves the email field into the state bundle and reads it back under a key built from H's prefix;
 * restore does nothing for a null bundle.
 */
package at.mobility.presenter.activity;

import android.os.Bundle;

import icepick.Injector;

public class LoginCreatedActivity$$Icepick<T extends LoginCreatedActivity> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.presenter.activity.LoginCreatedActivity$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.email = H.getString(state, "email");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "email", target.email);
  }
}
