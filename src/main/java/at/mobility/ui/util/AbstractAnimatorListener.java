/*
 * The class is abstract though it declares no abstract method, so it is only used through a
 * subclass, typically an anonymous one.
 */
package at.mobility.ui.util;

import android.animation.Animator;

/**
 * An Animator.AnimatorListener with empty callbacks; subclasses override what they need.
 */
public abstract class AbstractAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * onAnimationEnd also runs after onAnimationCancel, so an override here sees cancelled
     * animations too.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
