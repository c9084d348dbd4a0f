/*
 * Converts between the stored Coordinate and the plain at.mobility.data.model.Coordinate, either
 * copying latitude and longitude into an existing stored object or building a new plain one.
 */
package at.mobility.data.mapper;

import at.mobility.data.realm.model.Coordinate;

class CoordinateMapper
{
    public static void copyInto(Coordinate coordinate, at.mobility.data.model.Coordinate plain)
    {
        coordinate.setLatitude2(plain.latitude);
        coordinate.setLongitude2(plain.longitude);
    }

    static at.mobility.data.model.Coordinate toPlainObject(Coordinate coordinate)
    {
        return new at.mobility.data.model.Coordinate(coordinate.getLatitude2(), coordinate.getLongitude2());
    }
}
