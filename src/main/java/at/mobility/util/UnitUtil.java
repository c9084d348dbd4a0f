package at.mobility.util;

import android.content.res.Resources;

/**
 * dp and pixel conversions with the system display density (no Context needed).
 */
public class UnitUtil {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Pixels back to dp.
     */
    public static double fromPixels(int px) {
        return px / (double) Resources.getSystem().getDisplayMetrics().density;
    }
}
