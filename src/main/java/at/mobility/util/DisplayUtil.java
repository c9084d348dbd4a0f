/*
 * Reads the display height in pixels from the context's resources.
 */
package at.mobility.util;

import android.content.Context;

/**
 * Display metrics.
 */
public class DisplayUtil {

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
