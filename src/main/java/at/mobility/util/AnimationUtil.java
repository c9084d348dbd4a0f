/*
 * show and hide only build fade animators through ObjectAnimatorUtil, passing true; nothing runs
 * until play starts them together in one AnimatorSet.
 */
package at.mobility.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import at.mobility.ui.util.ObjectAnimatorUtil;

/**
 * Fades that also toggle visibility, played together.
 */
public class AnimationUtil {

    public static Animator show(View view) {
        return ObjectAnimatorUtil.fadeIn(view, true);
    }

    public static Animator hide(View view) {
        return ObjectAnimatorUtil.fadeOut(view, true);
    }

    public static void play(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.start();
    }
}
