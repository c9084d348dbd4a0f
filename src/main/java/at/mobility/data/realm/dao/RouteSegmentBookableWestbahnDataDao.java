/*
 * Creates the provider-specific train record for a bookable route segment, copying a single JSON
 * field into it, and returns it for the caller to link.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.routing.journey.BookableWestbahnDataJson;
import at.mobility.data.realm.model.RouteSegmentBookableWestbahnData;

import io.realm.Realm;

public class RouteSegmentBookableWestbahnDataDao extends AbstractDao<RouteSegmentBookableWestbahnData> {
  public RouteSegmentBookableWestbahnDataDao(Realm realm) {
    super(RouteSegmentBookableWestbahnData.class, realm);
  }

  public RouteSegmentBookableWestbahnData fromWestbahnDataJson(BookableWestbahnDataJson json) {
    RouteSegmentBookableWestbahnData westbahnData = create();
    westbahnData.assignTrainNumber(json.url);

    return westbahnData;
  }
}
