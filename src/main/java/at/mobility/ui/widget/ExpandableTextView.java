package at.mobility.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView collapsed to a few ellipsized lines; a tap expands or collapses it and tells the
 * callback.
 */
public class ExpandableTextView extends TextView implements View.OnClickListener {

    /**
     * Both methods default to doing nothing, so an owner implements only the one it needs.
     */
    public interface Callback {
        /**
         * The text was tapped and has expanded or collapsed.
         */
        default void onExpandToggle() {}

        /**
         * A tap collapsed the text.
         */
        default void onInfoReset() {}
    }

    private static final int COLLAPSED_LINES = 2;

    private Callback callback;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        reset();
        setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void expand() {
        expanded = true;
        setMaxLines(Integer.MAX_VALUE);
    }

    /**
     * Collapses the text without telling the callback.
     */
    public void reset() {
        expanded = false;
        setMaxLines(COLLAPSED_LINES);
    }

    @Override
    public void onClick(View v) {
        boolean collapse = expanded;
        if (collapse) {
            reset();
        } else {
            expand();
        }
        if (callback != null) {
            callback.onExpandToggle();
            if (collapse) {
                callback.onInfoReset();
            }
        }
    }
}
