/*
 * Hosts the two sides of a ticket card and flips between them with one animator. bindModel fills
 * both sides and builds the animator, so it must run before any flip. Clicks and the back key then
 * either report to the callback or play the animator forwards or backwards. The update listener
 * rotates and scales whichever side is showing. It swaps visibility and the flipped flag as the
 * animation crosses its midpoint.
 */
package at.mobility.ui.compound;

import android.animation.ValueAnimator;
import android.content.Context;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

public class TicketCardRootView extends BaseView<TicketCardRootView.Callback> implements ValueAnimator.AnimatorUpdateListener
{
    @Bind(R.id.ticketCard_faceView) TicketCardFaceView faceView;
    @Bind(R.id.ticketCard_backView) TicketCardBackView backView;

    private ValueAnimator flipAnimator;
    /**
     * True while the back side is shown; only setStateFlipped changes it, during the animation.
     */
    private boolean flipped;

    public TicketCardRootView(Context context)
    {
        super(context);
        inflate(context, R.layout.view_ticket_card_root, this);
    }

    public void bindModel(TicketCardViewModel model)
    {
        faceView.bindModel(model);
        backView.bindTicket(model);
        // Each call builds a new animator that runs from 0 to 1 in 800 ms.
        flipAnimator = ValueAnimator.ofFloat(0, 1);
        flipAnimator.setDuration(800);
        flipAnimator.addUpdateListener(this);
    }

    @OnClick(R.id.ticketCardFace_container_info)
    void onFlipClick()
    {
        callback.onFlipRequested();
        toggleFlip();
    }

    @OnClick({ R.id.ticketCardFace_container_close, R.id.ticketCardBack_container_close })
    void onCloseClick()
    {
        // On the front, a close asks the callback to close the card; on the back, it flips to the
        // front instead.
        if (faceView.isFaceVisible())
        {
            callback.onCloseRequested();
        }
        else
        {
            toggleFlip();
        }
    }

    @OnClick(R.id.ticketCardBack_textView_agbVal)
    void onAbgValClick()
    {
        callback.onAgbValRequested();
    }

    @OnClick(R.id.ticketCardBack_textView_agbMobility)
    void onAbgMobilityClick()
    {
        callback.onAgbMobilityRequested();
    }

    @OnClick(R.id.ticketCardFace_imageView_aztec)
    void onAztecCodeClick()
    {
        callback.onAztecRequested();
    }

    @Override
    public boolean onBackPressed()
    {
        if (faceView.isFaceVisible())
        {
            callback.onCloseRequested();
        }
        else
        {
            toggleFlip();
        }
        // Returns false in every branch.
        return false;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator)
    {
        // The face view rotates out during the first half of the animation,
        // the back view rotates in during the second half.
        // Both shrink towards the middle following y = 1.5(x-0.5)^2+0.625.

        float fraction = animator.getAnimatedFraction();
        // The scale is 1.0 at both ends and smallest at the midpoint. At fraction 0 it is 1.5 ×
        // 0.25 + 0.625 = 1.0, at 0.5 it is 0.625, and at 0.25 it is 1.5 × 0.0625 + 0.625 ≈ 0.72.
        float scale = 1.5f * (fraction - 0.5f) * (fraction - 0.5f) + 0.625f;

        if (fraction <= 0.5f)
        {
            faceView.setRotationY(fraction * 180);
            faceView.setScaleX(scale);
            faceView.setScaleY(scale);

            if (flipped)
            {
                setStateFlipped(false);
            }
        }
        else
        {
            // The back turns from about −90° just past the midpoint to 0° at the end, after the
            // front has reached 90°.
            backView.setRotationY((1 - fraction) * -180);
            backView.setScaleX(scale);
            backView.setScaleY(scale);

            if (!flipped)
            {
                setStateFlipped(true);
            }
        }
    }

    private void toggleFlip()
    {
        if (flipped)
        {
            // reverse runs the fractions from 1 back to 0, so returning to the front replays the
            // same frames backwards.
            flipAnimator.reverse();
        }
        else
        {
            flipAnimator.start();
        }
    }

    private void setStateFlipped(boolean flipped)
    {
        this.flipped = flipped;
        faceView.setVisibility(flipped ? GONE : VISIBLE);
        backView.setVisibility(flipped ? VISIBLE : GONE);
    }

    public interface Callback extends BaseViewCallback
    {
        void onCloseRequested();
        void onAgbValRequested();
        void onAgbMobilityRequested();
        void onAztecRequested();
        void onFlipRequested();
    }
}
