package at.mobility.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that ObjectAnimator can slide vertically through the property "yFraction".
 */
public class SlidingFrameLayout extends FrameLayout {

    public SlidingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The translation as a fraction of the height; 0 before layout.
     */
    public float getYFraction() {
        return getHeight() == 0 ? 0 : getTranslationY() / getHeight();
    }

    public void setYFraction(float fraction) {
        setTranslationY(getHeight() * fraction);
    }
}
