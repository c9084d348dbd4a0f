/*
 * Saves six fields of RouteFragment into a Bundle and restores them from one, under the same key
 * names in both directions, so those values outlive recreation of the fragment. Each method also
 * calls its superclass counterpart, which handles any state the parent classes keep.
 */
package at.mobility.presenter.fragment;

import android.os.Bundle;

import icepick.Injector;

public class RouteFragment$$Icepick<T extends at.mobility.presenter.fragment.RouteFragment> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.presenter.fragment.RouteFragment$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so every field keeps its current value and the
    // superclass restore is skipped too.
    if (state == null) return;
    target.lastLocation = H.d(state, "lastLocation");
    target.selectedZonedDateTime = H.e(state, "selectedZonedDateTime");
    target.selectedDateTimeTag = H.e(state, "selectedDateTimeTag");
    target.fromPoint = H.d(state, "fromPoint");
    target.toPoint = H.d(state, "toPoint");
    target.resolvedGpsLocationName = H.c(state, "resolvedGpsLocationName");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.a(state, "lastLocation", target.lastLocation);
    H.a(state, "selectedZonedDateTime", target.selectedZonedDateTime);
    H.a(state, "selectedDateTimeTag", target.selectedDateTimeTag);
    H.a(state, "fromPoint", target.fromPoint);
    H.a(state, "toPoint", target.toPoint);
    H.a(state, "resolvedGpsLocationName", target.resolvedGpsLocationName);
  }
}
