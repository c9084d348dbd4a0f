/*
 * Adds no behaviour to AppBarLayout; it has only the two-argument constructor the layout inflater
 * calls.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

/**
 * The app bar of a ScrollCoordinatorLayout.
 */
public class ScrollAppBarLayout extends AppBarLayout {

    public ScrollAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
