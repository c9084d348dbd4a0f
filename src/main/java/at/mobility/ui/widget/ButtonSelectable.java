/*
 * A Button that keeps its own selected flag, shows it as state_selected in its drawable state and
 * carries it across state saves through Icepick.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.Button;

import icepick.Icepick;

public class ButtonSelectable extends Button {

    private static final int[] selectedStateSet = { android.R.attr.state_selected };

    /**
     * Package-private so that the Icepick helper in this package can read and write it.
     */
    boolean selected;

    public ButtonSelectable(final Context pContext, AttributeSet pAttr) {
        super(pContext, pAttr);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved because mergeDrawableStates writes state_selected into the
        // array's free space.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (selected) {
            mergeDrawableStates(drawableState, selectedStateSet);
        }

        return drawableState;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean pSelected) {
        this.selected = pSelected;
        // Rebuilds the drawable state so a selector background switches at once.
        refreshDrawableState();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable pState) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, pState));
    }
}
