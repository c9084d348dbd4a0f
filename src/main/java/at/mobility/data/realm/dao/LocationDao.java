/*
 * Creates a new Location for every LocationJson. The id becomes name2, the name becomes the
 * address, the type becomes the city, and the coordinate becomes a new Coordinate from its
 * latitude and longitude. from.coordinate must be non-null, and a write transaction must be open.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.routing.journey.LocationJson;
import at.mobility.data.realm.model.CoordinateDao;
import at.mobility.data.realm.model.Location;

import io.realm.Realm;

class LocationDao extends AbstractDao<Location> {

    LocationDao(Realm realm) {
        super(Location.class, realm);
    }

    public Location copyFromJson(LocationJson from) {
        Location location = super.create();
        location.setName2(from.id);
        location.setAddress(from.name);
        location.setCity(from.type);
        location.setCoordinate2(CoordinateDao.newCoordinate(realm, from.coordinate.latitude, from.coordinate.longitude));
        return location;
    }

}
