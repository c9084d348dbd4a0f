package at.mobility.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Device and permission state.
 */
public class AndroidUtil {

    public static boolean hasLocationPermission(Context context) {
        return PermissionUtil.hasLocationPermission(context);
    }

    /**
     * True while location is not granted, whether never asked or refused.
     */
    public static boolean isLocationPermissionMissing(Context context) {
        return !PermissionUtil.hasLocationPermission(context);
    }

    /**
     * Location is granted and a location provider is on.
     */
    public static boolean isGeolocationAllowed(Context context) {
        return hasLocationPermission(context) && GeolocationUtil.isLocationEnabled(context);
    }

    /**
     * Whether a location provider is on: the route screen's quick links need a position.
     */
    public static boolean isOnlineAvailable(Context context) {
        return GeolocationUtil.isLocationEnabled(context);
    }

    /**
     * A smallest width of 600 dp or more.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * False when the user has switched animations off in the developer settings.
     */
    public static boolean isAnimationSupported(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }
}
