/*
 * Builds 300 ms alpha animations that can also switch visibility; the caller must start the
 * returned animator. A fade-in makes the view visible as it starts, and a fade-out can remove the
 * view from layout when it ends. Each animation runs from the view's current alpha.
 */
package at.mobility.ui.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ObjectAnimatorUtil {

    public static ObjectAnimator fadeOut(final View view, final boolean hide) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", 0f);
        oa.setDuration(300);
        oa.addListener(new AbstractAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires after a cancel, so a cancelled fade-out still hides
                // the view.
                if (hide) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        return oa;
    }

    public static ObjectAnimator fadeIn(final View view) {
        return fadeIn(view, true);
    }

    public static ObjectAnimator fadeIn(final View view, final boolean show) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", 1f);
        oa.setDuration(300);
        oa.addListener(new AbstractAnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                if (show) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        return oa;
    }

}
