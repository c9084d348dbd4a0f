package at.mobility.data.realm.model;

import io.realm.Realm;

public class CoordinateDao {
    /**
     * Create a new Coordinate model instance and initialize it.
     * @param realm Realm instance
     * @param latitude Latitude, the geographic coordinate
     * @param longitude Longitude, the geographic coordinate
     * @return Coordinate the Realm model
     */
    public static Coordinate newCoordinate(Realm realm, double latitude, double longitude) {
        // Realm only allows createObject inside a write transaction, so the caller must have one
        // open.
        Coordinate coordinate = realm.createObject(Coordinate.class);
        coordinate.setLatitude2(latitude);
        coordinate.setLongitude2(longitude);
        return coordinate;
    }
}
