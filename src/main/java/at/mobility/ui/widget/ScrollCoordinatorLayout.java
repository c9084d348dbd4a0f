/*
 * Locks nested scrolling by refusing it at the start. While locked, onStartNestedScroll returns
 * false without consulting CoordinatorLayout.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * A CoordinatorLayout whose nested scrolling can be locked.
 */
public class ScrollCoordinatorLayout extends CoordinatorLayout {

    /**
     * This is true by default. Only onStartNestedScroll reads it, so setting it to false affects
     * scrolls that start afterwards.
     */
    private boolean allowForScroll = true;

    public ScrollCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowForScroll(boolean allowForScroll) {
        this.allowForScroll = allowForScroll;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return allowForScroll && super.onStartNestedScroll(child, target, nestedScrollAxes);
    }
}
