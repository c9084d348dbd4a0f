/*
 * Saves the web login activity's two @State strings into a Bundle and restores them from it, with
 * each field name as its key. Save calls super first; restore calls super last.
 */
package at.mobility.presenter.activity;

import android.os.Bundle;

import icepick.Injector;

public class Car2GoLoginWebActivity$$Icepick<T extends Car2GoLoginWebActivity> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.presenter.activity.Car2GoLoginWebActivity$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    // A null bundle skips both field assignments and the superclass restore.
    if (state == null) {
      return;
    }
    target.routeSegment = H.c(state, "routeSegment");
    target.transportLabel = H.c(state, "transportLabel");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.a(state, "routeSegment", target.routeSegment);
    H.a(state, "transportLabel", target.transportLabel);
  }
}
