/*
 * Draws a countdown in minutes as a ring, using ProgressBar's max and progress. beginProgress sets
 * max to the total and progress to the minutes left plus one, then runs a linear animator from
 * that value down to 0 over the same number of real minutes. The animator's update listener turns
 * each whole-minute drop into new progress, title, subtitle and a callback. Reaching 0 calls
 * resetProgress, which leaves a full grey ring with no text. Detaching saves and cancels the
 * countdown, and attaching restarts it.
 */
package at.mobility.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import at.mobility.util.UnitUtil;
import at.nextstop.graz.R;

public class CircularProgressBar extends ProgressBar {

    public interface Callback {
        void onProgress(int minutesLeft);
    }

    private ObjectAnimator animator;
    private Callback callback;

    private String title = "";
    private String subTitle;

    private final RectF arcBounds = new RectF();
    private final Paint progressPaint = new Paint();
    private final Paint backgroundPaint = new Paint();
    private final Paint titlePaint = new Paint();
    private final Paint subTitlePaint = new Paint();

    /**
     * Holds the progress captured on detach while the countdown runs; a positive value makes
     * attach restart it.
     */
    private int savedProgress = 0;
    private int totalMinutes = 0;

    /**
     * Stroke width of both rings; onMeasure pads the view by this amount on each side.
     */
    private static final int strokeWidth = UnitUtil.dpToPx(2);

    public CircularProgressBar(final Context pContext) {
        super(pContext);
        initPaints();
    }

    public CircularProgressBar(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        initPaints();
    }

    public CircularProgressBar(final Context pContext, final AttributeSet pAttrs, final int pDefStyle) {
        super(pContext, pAttrs, pDefStyle);
        initPaints();
    }

    /**
     * Also runs on reattach, where it restores the blue progress colour that resetProgress turned
     * grey and the default subtitle; beginProgress alone does not restore them.
     */
    public void initPaints() {
        setIndeterminate(false);
        subTitle = "mins";

        final Resources resources = getContext().getResources();

        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_car2go));
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        titlePaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_car2go));
        subTitlePaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_car2go));

        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        titlePaint.setTextSize(resources.getDimension(R.dimen.text_size_16));
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTypeface(Typeface.create(resources.getString(R.string.font_family_roboto_sans_serif_medium), Typeface.NORMAL));

        subTitlePaint.setTextSize(resources.getDimension(R.dimen.text_size_12));
        subTitlePaint.setStyle(Paint.Style.FILL);
        subTitlePaint.setTypeface(Typeface.create(resources.getString(R.string.font_family_roboto_sans_serif_light), Typeface.NORMAL));

        // If we are not the first init, cancel the running animation
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected synchronized void onDraw(final Canvas pCanvas) {

        // Draw a full background circle anyway
        pCanvas.drawArc(arcBounds, 0, 360, false, backgroundPaint);

        float progressSweep = 0;

        // The guard keeps a zero max from dividing; e.g. progress 3 of max 12 sweeps 90 degrees.
        if (getMax() > 0) {
            progressSweep = ((float) getProgress() / getMax()) * 360;
        }

        // 270 degrees is the top in Android's clockwise-from-three-o'clock angles, so the arc
        // grows clockwise from twelve o'clock.
        pCanvas.drawArc(arcBounds, 270, progressSweep, false, progressPaint);

        if (!TextUtils.isEmpty(title)) {
            int titleX = (int) (getMeasuredWidth() / 2 - (titlePaint.measureText(title)) / 2);
            int titleY = getMeasuredHeight() / 2;

            // titleY is the baseline at mid-height. titleDy, the absolute sum of ascent and
            // descent, lowers a lone title by half its height to centre it; with a subtitle, the
            // subtitle's baseline sits titleDy below the title's.
            final float titleDy = Math.abs(titlePaint.descent() + titlePaint.ascent());

            if (TextUtils.isEmpty(subTitle)) {
                titleY += titleDy / 2;
            }

            pCanvas.drawText(title, titleX, titleY, titlePaint);

            final int subTitleX = (int) (getMeasuredWidth() / 2 - (subTitlePaint.measureText(subTitle) / 2));
            final int subTitleY = (int) (titleY + titleDy);

            pCanvas.drawText(subTitle, subTitleX, subTitleY, subTitlePaint);
        }

        super.onDraw(pCanvas);
    }

    /**
     * Sizes a square from the smaller default side, e.g. 100 by 80 px specs give an 80 px square,
     * then adds strokeWidth on every side so the stroke drawn along the edge of arcBounds stays
     * inside the view.
     */
    @Override
    protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {

        // First we take the default height
        final int defHeight = getDefaultSize(getSuggestedMinimumHeight(), pHeightMeasureSpec);

        // Then check how wide the width could be
        final int defWidth = getDefaultSize(getSuggestedMinimumWidth(), pWidthMeasureSpec);

        // take the minimum of both to have a proper square
        final int minSize = Math.min(defWidth, defHeight);

        // apply it
        setMeasuredDimension(minSize + 2 * strokeWidth, minSize + 2 * strokeWidth);

        // Update the arc bounding rect
        arcBounds.set(strokeWidth, strokeWidth, minSize + strokeWidth, minSize + strokeWidth);
    }

    /**
     * Cancels first, then shows a full grey ring (max 1, progress 1) with no text; it also runs
     * when the countdown reaches 0 or ends.
     */
    public void resetProgress() {
        if (animator != null) {
            animator.cancel();
        }
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.grey));
        title = "";
        subTitle = "";
        setMax(1);
        setProgress(1);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Progress is read before cancel because cancel also fires onAnimationEnd, whose
            // resetProgress would set it to 1. A finished countdown saves 0, so attach does
            // nothing.
            savedProgress = animator.isRunning() ? getProgress() : 0;
            animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Restarts with the saved value as the minutes left, plus the stored total and callback;
        // time spent detached is not counted.
        if (savedProgress > 0) {
            initPaints();
            beginProgress(totalMinutes, savedProgress, callback);
        }
    }

    public void beginProgress(final int pTotalMinutes, int minutesLeft) {
        beginProgress(pTotalMinutes, minutesLeft, null);
    }

    public void beginProgress(final int pTotalMinutes, int minutesLeft, final Callback pCallback) {
        totalMinutes = pTotalMinutes;
        callback = pCallback;

        setMax(pTotalMinutes);

        // The extra minute lets the truncated animated value show minutesLeft right after start.
        // With 4 left, the value runs from 5 to 0 over 5 minutes. It reads 4 during the first
        // minute and 1 during the fourth, then reaches 0, which resets the ring, after about 4
        // minutes.
        setProgress(minutesLeft + 1);

        invalidate();

        if (animator != null) {
            // Listeners are removed before cancel so the old animator's end callback cannot reset
            // the progress just set.
            animator.removeAllListeners();
            animator.cancel();
        }

        // Progress reaches the view through the update listener below, not through the animated
        // property name.
        animator = ObjectAnimator.ofFloat(this, "animateProgress", getProgress(), 0);
        // One real minute per progress unit, e.g. progress 5 runs for 300 000 ms.
        animator.setDuration(getProgress() * 1000 * 60);
        animator.setInterpolator(new LinearInterpolator());

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {

            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                resetProgress();
            }

            @Override
            public void onAnimationCancel(final Animator animation) {

            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });

        // Implement update listener to set the progress
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                // intValue truncates, so the block below runs once for each whole-minute drop, not
                // on every frame.
                final int currentValue = ((Float) animation.getAnimatedValue()).intValue();

                if (currentValue == 0) {
                    resetProgress();
                } else {
                    if (currentValue != getProgress()) {
                        setProgress(currentValue);
                        setTitle(currentValue + "");

                        final Resources resources = getContext().getResources();
                        setSubTitle(resources.getQuantityString(R.plurals.time_minute, getProgress()));

                        if (pCallback != null) {
                            pCallback.onProgress(currentValue);
                        }
                    }
                }
            }
        });

        animator.start();
    }


    private synchronized void setTitle(final String pTitle) {
        title = pTitle;
        invalidate();
    }

    private synchronized void setSubTitle(final String pSubTitle) {
        subTitle = pSubTitle;
        invalidate();
    }
}
