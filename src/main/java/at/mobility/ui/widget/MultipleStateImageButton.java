/*
 * Holds the three states in two flags. setIsChecked and setIsMiddle each clear the other flag, so
 * at most one is set. After every change, updateTint derives the tint colour, the image alpha and
 * the drawable state from the two flags.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A check button with three states: checked (tinted in its colour), middle (half-transparent
 * colour, for a partly checked group) and unchecked (grey). Checked adds state_checked.
 */
public class MultipleStateImageButton extends ImageButton {

    /**
     * This is merged into the drawable state only while checked.
     */
    private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

    private int color = Color.BLACK;
    private boolean checked;
    private boolean middle;

    public MultipleStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calling updateTint here makes the button start unchecked: grey at full alpha.
        updateTint();
    }

    public void setColor(int color) {
        this.color = color;
        updateTint();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setIsChecked(boolean checked) {
        this.checked = checked;
        this.middle = false;
        updateTint();
    }

    /**
     * The partial state; it clears checked.
     */
    public void setIsMiddle(boolean middle) {
        // setIsMiddle(false) leaves both flags false, which is the unchecked state.
        this.middle = middle;
        this.checked = false;
        updateTint();
    }

    private void updateTint() {
        // SRC_ATOP colours only the image's drawn pixels and keeps its shape.
        setColorFilter(checked || middle ? color : Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
        // 128 of 255 gives the middle state about half opacity; every other state is opaque.
        setImageAlpha(middle ? 128 : 255);
        // This line rebuilds the drawable state through onCreateDrawableState, so state_checked
        // follows the flag.
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The extra slot reserves room for the one state that mergeDrawableStates may add.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
