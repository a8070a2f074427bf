package com.renvanix.hualu.callback;

import android.animation.Animator;

/**
 * Callbacks of the animations that utils.AnimationUtil plays.
 */
public interface AnimationEndListener {
    void onAnimationStart(Animator animation);

    void onAnimationEnd(Animator animation);

    void onAnimationCancel(Animator animation);

    void onAnimationRepeat(Animator animation);
}
