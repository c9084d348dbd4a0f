/*
 * Builds the provider-specific vehicle record for a bookable route segment from its JSON, storing
 * its location through LocationDao.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.routing.journey.BookableCar2GoDataJson;
import at.mobility.data.realm.model.Location;
import at.mobility.data.realm.model.RouteSegmentBookableCar2GoData;

import io.realm.Realm;

public class RouteSegmentBookableCar2GoDataDao extends AbstractDao<RouteSegmentBookableCar2GoData> {
  public RouteSegmentBookableCar2GoDataDao(Realm realm) {
    super(RouteSegmentBookableCar2GoData.class, realm);
  }

  public RouteSegmentBookableCar2GoData fromCar2GoDataJson(BookableCar2GoDataJson json) {
    // A fresh record comes from create() on every call; its location is taken from
    // LocationDao.copyFromJson and attached last.
    Location location = new LocationDao(realm).copyFromJson(json.location);

    RouteSegmentBookableCar2GoData car2GoData = create();
    car2GoData.assignVehicleId(json.numberPlate);
    car2GoData.assignFuelLevel(json.fuel);
    car2GoData.assignVehicleLabel(json.vin);
    car2GoData.assignLocation(location);

    return car2GoData;
  }
}
