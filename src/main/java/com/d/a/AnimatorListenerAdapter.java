package com.d.a;

/**
 * NineOldAndroids' AnimatorListenerAdapter under its minified package: override the callbacks wanted.
 */
public abstract class AnimatorListenerAdapter {
    public void onAnimationStart(Animator animation) {
    }

    public void onAnimationEnd(Animator animation) {
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }
}
