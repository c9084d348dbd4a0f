/*
 * Builds the line record for a public-transport route segment from its LineJson.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.LineJson;
import at.mobility.data.realm.model.RouteSegmentLine;

import io.realm.Realm;

public class RouteSegmentLineDao extends AbstractDao<RouteSegmentLine> {
  public RouteSegmentLineDao(Realm realm) {
    super(RouteSegmentLine.class, realm);
  }

  public RouteSegmentLine fromLineJson(LineJson json) {
    // The record is keyed by json.id in lineDisplayName, and the same value is written back into
    // that field on the next line.
    RouteSegmentLine line = getOrCreate("lineDisplayName", json.id);
    line.assignLineDisplayName(json.id);
    line.assignDirection(json.name);
    line.assignOperator(json.transportType);
    return line;
  }
}
