/*
 * Maps each QuickLink icon type to a drawable resource in an active and an inactive variant, and
 * loads those drawables. getIcon picks the variant from a flag and delegates to getActiveIcon or
 * getInactiveIcon. Those resolve the resource id through the matching IconRes switch and load it
 * with ResourcesCompat. Callers that only need the id can call getActiveIconRes or
 * getInactiveIconRes directly.
 */
package at.mobility.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;

import at.mobility.data.model.QuickLink;
import at.nextstop.graz.R;

import timber.log.Timber;

public class QuickLinkUtil {

    /**
     * Passes a null theme to ResourcesCompat, so the drawable is loaded without any theme applied;
     * the Context is used only for its Resources.
     */
    public static Drawable getActiveIcon(QuickLink.IconType iconType, Context context) {
        return ResourcesCompat.getDrawable(context.getResources(), getActiveIconRes(iconType), null);
    }

    public static Drawable getInactiveIcon(QuickLink.IconType iconType, Context context) {
        return ResourcesCompat.getDrawable(context.getResources(), getInactiveIconRes(iconType), null);
    }

    /**
     * Example: (HOME, true, context) takes the first branch and yields the ic_place_home_active
     * drawable, while (HOME, false, context) yields ic_place_home_inactive.
     */
    public static Drawable getIcon(QuickLink.IconType iconType, boolean isActive,
                                   Context context) {
        if (isActive) {
            return getActiveIcon(iconType, context);
        }
        return getInactiveIcon(iconType, context);
    }

    public static int getActiveIconRes(QuickLink.IconType iconType) {
        // Switching on an enum dereferences it, so a null iconType throws NullPointerException
        // here. STUDY maps to the school drawable.
        switch (iconType) {
            case PLACE:
                return R.drawable.ic_place_place_active;

            case HOME:
                return R.drawable.ic_place_home_active;
            case WORK:
                return R.drawable.ic_place_work_active;

            case STUDY:
                return R.drawable.ic_place_school_active;
            case LOVE:
                return R.drawable.ic_place_love_active;
            case SHOP:
                return R.drawable.ic_place_shop_active;
            case POI:
                return R.drawable.ic_place_poi_active;
            case OUTDOOR:
                return R.drawable.ic_place_outdoor_active;
            case NATURE:
                return R.drawable.ic_place_nature_active;
            case PERSON:
                return R.drawable.ic_place_person_active;
            default:
                // Reached only by an IconType constant with no case above. It logs at debug level
                // and leaves the switch, so the PLACE active icon below is returned and callers
                // still get a usable id.
                Timber.d("Unknown QuickLink type");
        }
        return R.drawable.ic_place_place_active;
    }

    public static int getInactiveIconRes(QuickLink.IconType iconType) {
        switch (iconType) {
            case PLACE:
                return R.drawable.ic_place_place_inactive;

            case HOME:
                return R.drawable.ic_place_home_inactive;
            case WORK:
                return R.drawable.ic_place_work_inactive;

            case STUDY:
                return R.drawable.ic_place_school_inactive;
            case LOVE:
                return R.drawable.ic_place_love_inactive;
            case SHOP:
                return R.drawable.ic_place_shop_inactive;
            case POI:
                return R.drawable.ic_place_poi_inactive;
            case OUTDOOR:
                return R.drawable.ic_place_outdoor_inactive;
            case NATURE:
                return R.drawable.ic_place_nature_inactive;
            case PERSON:
                return R.drawable.ic_place_person_inactive;
            default:
                Timber.d("Unknown QuickLink type");
        }
        return R.drawable.ic_place_place_active;
    }
}
