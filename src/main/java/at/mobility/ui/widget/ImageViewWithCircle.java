/*
 * Paints a filled circle under the image that ImageView draws, centred in the view, with a
 * diameter equal to the shorter side. The circle stays transparent until setCircleColor gives it a
 * colour.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws a filled circle in the circle colour behind its drawable.
 */
public class ImageViewWithCircle extends ImageView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageViewWithCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.TRANSPARENT);
    }

    public void setCircleColor(@ColorInt int color) {
        circlePaint.setColor(color);
        // The invalidate call is needed so the new colour appears on the next draw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is drawn before super so that the image lies on top. Example: a 100x60 view
        // gives radius 30 at (50, 30). Padding is ignored.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, circlePaint);
        super.onDraw(canvas);
    }
}
