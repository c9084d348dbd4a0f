/*
 * Copies the fragment's Icepick @State fields to and from an Android Bundle: six string ids and
 * the flag for a running journey-detail request, all through one Injector.Helper. restore leaves
 * the fields alone on a null bundle, sets this class's fields, then lets the superclass injector
 * restore its own fields. save does the reverse, writing superclass state first.
 */
package at.mobility.ui.route;

import android.os.Bundle;

import icepick.Injector;

public class RouteDetailFragment$$Icepick<T extends RouteDetailFragment> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.ui.route.RouteDetailFragment$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so every field keeps its initial value.
    if (state == null) return;
    target.directionId = H.c(state, "directionId");
    target.journeyId = H.c(state, "journeyId");
    target.routeId = H.c(state, "routeId");
    target.routeFirstMileId = H.c(state, "routeFirstMileId");
    target.routeLastMileId = H.c(state, "routeLastMileId");
    target.travelType = H.c(state, "travelType");
    target.fetchJourneyDetailCallRunning = H.a(state, "fetchJourneyDetailCallRunning");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.a(state, "directionId", target.directionId);
    H.a(state, "journeyId", target.journeyId);
    H.a(state, "routeId", target.routeId);
    H.a(state, "routeFirstMileId", target.routeFirstMileId);
    H.a(state, "routeLastMileId", target.routeLastMileId);
    H.a(state, "travelType", target.travelType);
    H.a(state, "fetchJourneyDetailCallRunning", target.fetchJourneyDetailCallRunning);
  }
}
