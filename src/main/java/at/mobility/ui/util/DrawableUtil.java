/*
 * Builds a tinted item background from the shadow shape resource and lets it extend past the
 * view's bounds through a negative inset.
 */
package at.mobility.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.support.v4.content.ContextCompat;

import at.nextstop.graz.R;

public class DrawableUtil {

    public static Drawable createBackgroundDrawable(Context context, int color) {
        // mutate() gives this drawable its own state, so the colour set here does not tint other
        // uses of the same resource; color must be a colour resource id.
        GradientDrawable gradientDrawable =
                (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.background_item_shadow).mutate();
        gradientDrawable.setColor(ContextCompat.getColor(context, color));
        return new InsetDrawable(gradientDrawable, -1, -2, -2, 0);
    }

}
