package at.mobility.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The image twin of ButtonSelectable; View keeps the selected flag and state_selected itself.
 */
public class ImageButtonSelectable extends ImageButton {

    public ImageButtonSelectable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
