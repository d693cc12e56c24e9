package com.b.a.a;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * AndroidViewAnimations' YoYo under its minified package: with(effect) starts a composer; duration,
 * interpolate and withListener set it up and playOn(target) plays the effect on the view.
 */
public final class YoYo {
    private final BaseViewAnimator animator;
    private long duration = 1000;
    private Interpolator interpolator;
    private com.d.a.AnimatorListenerAdapter listener;

    private YoYo(BaseViewAnimator animator) {
        this.animator = animator;
    }

    public static YoYo with(BaseViewAnimator animator) {
        return new YoYo(animator);
    }

    public YoYo duration(long duration) {
        this.duration = duration;
        return this;
    }

    public YoYo interpolate(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public YoYo withListener(com.d.a.AnimatorListenerAdapter listener) {
        this.listener = listener;
        return this;
    }

    public void playOn(View target) {
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        if (listener != null) {
            final com.d.a.AnimatorListenerAdapter l = listener;
            animator.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    l.onAnimationStart(new com.d.a.Animator(animation));
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    l.onAnimationEnd(new com.d.a.Animator(animation));
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    l.onAnimationCancel(new com.d.a.Animator(animation));
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    l.onAnimationRepeat(new com.d.a.Animator(animation));
                }
            });
        }
        animator.animate(target);
    }
}
