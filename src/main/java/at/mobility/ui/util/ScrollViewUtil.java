/*
 * Scrolls a ScrollView so that the top edge of one of its descendants lines up with its own top.
 */
package at.mobility.ui.util;

import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;

public class ScrollViewUtil {

    public static void scrollToView(final ScrollView scrollView, final View target) {
        // Deferred with post so the target's position is read after layout work already queued.
        scrollView.post(new Runnable() {

            @Override
            public void run() {
                Rect rect = new Rect();
                scrollView.offsetDescendantRectToMyCoords(target, rect);
                int y = rect.top;
                scrollView.scrollTo(0, y);
            }
        });
    }

}
