/*
 * Writes a plain Location into a stored Location in place, putting its id, name and type name into
 * the name2, address and city fields and then syncing the coordinate.
 */
package at.mobility.data.mapper;

import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.Location;

public class LocationMapper
{
    public static void copyInto(Location location, at.mobility.data.model.Location plainLocation)
    {
        location.setName2(plainLocation.getId());
        location.setAddress(plainLocation.getName());
        location.setCity(plainLocation.getTypeName());

        // A null plain coordinate clears the stored one, so an old point never outlives its
        // source.
        if (plainLocation.getCoordinate() == null)
        {
            location.setCoordinate2(null);
        } else
        {
            // This reuses the stored coordinate object, and attaches a new one where none is.
            if (location.getCoordinate2() == null)
            {
                location.setCoordinate2(new Coordinate());
            }
            CoordinateMapper.copyInto(location.getCoordinate2(), plainLocation.getCoordinate());
        }
    }
}
