/*
 * Creates the base bookable record of a route segment from its JSON; RouteDao attaches the
 * provider data and booking afterwards.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.routing.journey.BookableJson;
import at.mobility.data.realm.model.RouteSegmentBookable;
import at.mobility.util.DateUtil;

import io.realm.Realm;

public class RouteSegmentBookableDao extends AbstractDao<RouteSegmentBookable> {
  public RouteSegmentBookableDao(Realm realm) {
    super(RouteSegmentBookable.class, realm);
  }

  public RouteSegmentBookable fromBookableJson(BookableJson json) {
    RouteSegmentBookable bookable = create();
    // The from and to offsets are turned into Date values with DateUtil.toDateFromOffset before
    // they are stored.
    bookable.assignDepartureTime(DateUtil.toDateFromOffset(json.from));
    bookable.assignArrivalTime(DateUtil.toDateFromOffset(json.to));
    bookable.assignReserved(json.membershipRequired);
    bookable.assignOriginLabel(json.routeId);
    bookable.assignProvider(json.provider);
    bookable.assignDestinationLabel(json.status);

    return bookable;
  }
}
