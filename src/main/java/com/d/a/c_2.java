package com.d.a;

/**
 * NineOldAndroids' AnimatorListenerAdapter under its minified name: override the callbacks wanted.
 */
public abstract class c_2 {
    public void onAnimationStart(Animator animation) {
    }

    public void onAnimationEnd(Animator animation) {
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }
}
