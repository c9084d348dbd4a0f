/*
 * Copies the eight location, address and id fields of a MvpStationsModel into an Android Bundle
 * and reads them back, so the model's state can be restored when it is rebuilt. save writes the
 * parent class's entries first and then this class's fields. restore reads this class's fields and
 * then passes the Bundle to the parent.
 */
package at.mobility.ui.monitor.stations;

import android.location.Location;
import android.os.Bundle;

import icepick.Injector;

public class MvpStationsModel$$Icepick<T extends at.mobility.ui.monitor.stations.MvpStationsModel> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.ui.monitor.stations.MvpStationsModel$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so restore leaves every field as it is and skips the
    // parent restore as well.
    if (state == null) {
      return;
    }
    // Each key string must match the one save uses for the same field. The three Location values
    // are cast back from the stored value.
    target.gpsLocation = (Location) H.d(state, "gpsLocation");
    target.userSelectedLocation = (Location) H.d(state, "userSelectedLocation");
    target.userSelectedResolvedAddress = H.c(state, "userSelectedResolvedAddress");
    target.userCenteredLocation = (Location) H.d(state, "userCenteredLocation");
    target.stationSearchId = H.c(state, "stationSearchId");
    target.selectedStationId = H.c(state, "selectedStationId");
    target.stationSearchWideId = H.c(state, "stationSearchWideId");
    target.resolvedGpsLocationName = H.c(state, "resolvedGpsLocationName");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent entries go in before this class's fields, which is the reverse of the order restore
    // uses.
    super.save(target, state);
    H.a(state, "gpsLocation", target.gpsLocation);
    H.a(state, "userSelectedLocation", target.userSelectedLocation);
    H.a(state, "userSelectedResolvedAddress", target.userSelectedResolvedAddress);
    H.a(state, "userCenteredLocation", target.userCenteredLocation);
    H.a(state, "stationSearchId", target.stationSearchId);
    H.a(state, "selectedStationId", target.selectedStationId);
    H.a(state, "stationSearchWideId", target.stationSearchWideId);
    H.a(state, "resolvedGpsLocationName", target.resolvedGpsLocationName);
  }
}
