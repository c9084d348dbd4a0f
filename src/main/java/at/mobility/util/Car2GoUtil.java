/*
 * Builds a car2go deep link from the VIN and a coordinate pair, then starts a view activity for
 * it.
 */
package at.mobility.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a vehicle in the car2go app.
 */
public class Car2GoUtil {

    public static void openCar2GoVehicle(Context context, String vin, String latitude, String longitude) {
        Uri uri = Uri.parse("car2go://car2go.com/vehicle/" + vin + "?latlng=" + latitude + "," + longitude);
        // NEW_TASK lets a non-activity context start it. startActivity throws
        // ActivityNotFoundException when no app handles the link.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
