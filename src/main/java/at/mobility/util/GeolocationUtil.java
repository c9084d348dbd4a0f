/*
 * Checks whether a location provider is on, builds Location objects from coordinates, and measures
 * distances between coordinate pairs.
 */
package at.mobility.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;

/**
 * Location helpers.
 */
public class GeolocationUtil {

    /**
     * True when the GPS or the network provider is on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough for true.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Only latitude and longitude are set; time and accuracy stay at their defaults.
     */
    public static Location createLocation(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    public static Location toLocation(LatLng latLng) {
        // The Location gets an empty provider name.
        return createLocation("", latLng.latitude, latLng.longitude);
    }

    /**
     * Distance in whole metres on the WGS84 ellipsoid.
     */
    public static int distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        // distanceBetween writes its result into this array, which needs at least one slot.
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        // Rounds to the nearest metre, so 12.5 becomes 13.
        return Math.round(results[0]);
    }
}
