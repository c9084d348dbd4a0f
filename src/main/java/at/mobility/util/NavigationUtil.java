/*
 * Opens a Google Maps walking-directions URL, which the system hands to a maps app or browser.
 */
package at.mobility.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands routes to a maps app.
 */
public class NavigationUtil {

    public static void openWalkingDirections(Context context, double fromLat, double fromLng, double toLat, double toLng) {
        // Coordinates are appended with Java double formatting, e.g. origin=47.0714,15.4392.
        Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&travelmode=walking"
                + "&origin=" + fromLat + "," + fromLng + "&destination=" + toLat + "," + toLng);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
