/*
 * Creates the taxi data record for a bookable route segment from its JSON.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.routing.journey.BookableTaxiDataJson;
import at.mobility.data.realm.model.RouteSegmentBookableTaxiData;

import io.realm.Realm;

public class RouteSegmentBookableTaxiDataDao extends AbstractDao<RouteSegmentBookableTaxiData> {
  public RouteSegmentBookableTaxiDataDao(Realm realm) {
    super(RouteSegmentBookableTaxiData.class, realm);
  }

  public RouteSegmentBookableTaxiData fromTaxiDataJson(BookableTaxiDataJson json) {
    RouteSegmentBookableTaxiData taxiData = create();
    taxiData.assignCompanyName(json.name);
    taxiData.assignPhoneNumber(json.phone);
    taxiData.assignWaitingMinutes(json.preorderTimeMins);
    taxiData.assignLicensePlate(json.info);

    // nextChange is optional; without it, the vehicle type and arrival time stay as create() left
    // them, while the other four fields are always set.
    if (json.nextChange != null) {
      taxiData.assignVehicleType(json.nextChange.event);
      taxiData.assignArrivalTime(json.nextChange.dateTime);
    }
    return taxiData;
  }
}
