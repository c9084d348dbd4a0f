package at.mobility.ui.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.IdRes;
import android.view.View;

import at.mobility.util.AndroidUtil;

/**
 * Screen geometry and the status-bar padding of full-screen roots.
 */
public class ScreenUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTablet(Context context) {
        return AndroidUtil.isTablet(context);
    }

    /**
     * From KitKat on, pads the child rootId of view by the status bar height, as the route
     * fragments do inline.
     */
    public static void setupRootView(Context context, View view, @IdRes int rootId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.findViewById(rootId).setPadding(0, getStatusBarHeight(context), 0, 0);
        }
    }
}
