/*
 * Routes a finger lift on a TextView to a hook for its right compound drawable, its left compound
 * drawable or the rest of the view; subclasses override these no-op hooks.
 */
package at.mobility.ui.widget;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import timber.log.Timber;

public abstract class DrawableLeftRightTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;

        TextView view = (TextView) v;

        Timber.d(event.toString());

        // Only ACTION_UP is examined; returning false for other events leaves down and move events
        // to the view itself.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Compound drawables come ordered left, top, right, bottom.
            Drawable rightDrawable = view.getCompoundDrawables()[2];
            Drawable leftDrawable = view.getCompoundDrawables()[0];

            // Right is tested first, so it wins if both zones match.
            if (rightDrawable != null
                    && event.getRawX() >= (view.getRight() - rightDrawable.getBounds().width())) {
                onRightTouch(v);
                consumed = true;
            } else if (leftDrawable != null
                    && event.getX() <= (view.getPaddingLeft() + leftDrawable.getBounds().width() + view.getCompoundDrawablePadding())) {
                onLeftTouch(v);
                consumed = true;
            } else {
                // the result of the center callback does not consume the event
                onCenterTouch(v);
            }
        }

        return consumed;
    }

    public boolean onCenterTouch(View v) {
        return false;
    }

    public void onLeftTouch(View v) {
    }

    public void onRightTouch(View v) {
    }
}
