/*
 * Builds a plain Station from a stored one, filling id, coordinate, favourite id, name and update
 * time from the stored name, coordinate, region, short name and expiry.
 */
package at.mobility.data.mapper;

import android.location.Location;

import at.mobility.data.model.Coordinate;
import at.mobility.data.model.Station;
import at.mobility.util.GeolocationUtil;

public class StationMapper
{
    public static Station toStation(at.mobility.data.realm.model.Station stationJson, Location locationPlain)
    {
        Station retVal = new Station();
        retVal.setId(stationJson.getName());
        retVal.setCoordinate(CoordinateMapper.toPlainObject(stationJson.getCoordinate()));
        retVal.setFavoriteId(stationJson.getRegion());
        retVal.setName(stationJson.getShortName());
        retVal.setUpdated(stationJson.getExpiresAt());

        Coordinate coordinate = retVal.getCoordinate();
        // The rank stays unset unless both points exist; otherwise it holds
        // GeolocationUtil.distanceMeters between the station and the given location.
        if (coordinate != null && locationPlain != null)
        {
            retVal.setRank(GeolocationUtil.distanceMeters(coordinate.latitude,
                    coordinate.longitude, locationPlain.getLatitude(),
                    locationPlain.getLongitude()));
        }

        return retVal;
    }
}
