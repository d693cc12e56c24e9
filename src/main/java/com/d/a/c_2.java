package com.d.a;

/**
 * NineOldAndroids' AnimatorListenerAdapter under its minified name: override the callbacks wanted.
 */
public abstract class c_2 {
    public void onAnimationStart(a_2 animation) {
    }

    public void onAnimationEnd(a_2 animation) {
    }

    public void onAnimationCancel(a_2 animation) {
    }

    public void onAnimationRepeat(a_2 animation) {
    }
}
