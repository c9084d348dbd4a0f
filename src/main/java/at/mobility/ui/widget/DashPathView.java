/*
 * Draws a grey vertical dashed line through the horizontal centre of the view, from the top to the
 * bottom of its measured height. Every constructor builds the paint and path once, and the path is
 * rebuilt on each draw.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import at.mobility.util.UnitUtil;
import at.nextstop.graz.R;

public class DashPathView extends View {

    private Paint dashPaint;

    private Path path;

    public DashPathView(final Context pContext) {
        super(pContext);
        initPaint();
    }

    public DashPathView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        initPaint();
    }

    public DashPathView(final Context pContext, final AttributeSet pAttrs, final int pDefStyle) {
        super(pContext, pAttrs, pDefStyle);
        initPaint();
    }

    private void initPaint() {
        final int onDash = UnitUtil.dpToPx(1);
        final int offDash = UnitUtil.dpToPx(3);

        dashPaint = new Paint();
        dashPaint.setColor(ContextCompat.getColor(getContext(), R.color.grey));
        dashPaint.setStrokeWidth(UnitUtil.dpToPx(2));
        dashPaint.setStyle(Paint.Style.STROKE);
        // Repeats 1 dp on and 3 dp off; the interval array needs an even count, and phase 0 starts
        // with a dash at the top.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{onDash, offDash, onDash, offDash}, 0));

        path = new Path();
    }

    @Override
    protected void onDraw(final Canvas pCanvas) {
        super.onDraw(pCanvas);
        final int height = getMeasuredHeight();
        final int centerX = getMeasuredWidth() / 2;

        // The path is reset and reused, so drawing allocates nothing and the line follows size
        // changes.
        path.reset();
        path.moveTo(centerX, 0);
        path.lineTo(centerX, height);

        pCanvas.drawPath(path, dashPaint);
    }
}
