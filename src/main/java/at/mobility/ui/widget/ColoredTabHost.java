/*
 * A TabHost whose styleTabs gives every current tab the tab_selector background, but only when the
 * colour int passed in equals the colorPrimary resource colour; any other colour changes nothing.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TabHost;
import android.widget.TabWidget;

import at.nextstop.graz.R;

public class ColoredTabHost extends TabHost {

    @SuppressWarnings("UnusedDeclaration")  // Used by the runtime
    public ColoredTabHost(Context pContext) {
        super(pContext);
    }

    @SuppressWarnings("UnusedDeclaration")  // Used by the runtime
    public ColoredTabHost(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public void styleTabs(int pColor) {
        if (pColor == ContextCompat.getColor(getContext(), R.color.colorPrimary)) {

            TabWidget tabWidget = getTabWidget();
            // Only tabs already added are styled, so call styleTabs after adding them.
            for (int i = 0; i < tabWidget.getChildCount(); i++) {
                tabWidget.getChildAt(i).setBackgroundResource(R.drawable.tab_selector);
            }
        }
    }
}
