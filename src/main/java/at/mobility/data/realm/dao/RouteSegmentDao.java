/*
 * Creates a route segment record holding the scalar fields of one routing section; RouteDao then
 * attaches its times, bookable, steps, stops, polyline and line.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.routing.journey.SectionJson;
import at.mobility.data.realm.model.RouteSegment;

import io.realm.Realm;

public class RouteSegmentDao extends AbstractDao<RouteSegment> {
  public RouteSegmentDao(Realm realm) {
    super(RouteSegment.class, realm);
  }

  public RouteSegment fromSectionJson(SectionJson json) {
    // json.transport is dereferenced without a check, so it must be non-null.
    final RouteSegment routeSegment = create();
    routeSegment.setDuration3(json.durationInMinutes);
    routeSegment.assignOrderIndex(json.transport.distanceInMeters);
    routeSegment.assignTransport(json.transport.means);
    routeSegment.setProvider(json.transport.subMeans);
    routeSegment.assignLabel(json.transport.direction);
    return routeSegment;
  }
}
