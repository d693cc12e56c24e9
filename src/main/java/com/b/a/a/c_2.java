package com.b.a.a;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * AndroidViewAnimations' YoYo under its minified name: a(effect) starts a composer; a(duration),
 * a(interpolator), a(listener) set it up and a(target) plays the effect on the view.
 */
public final class c_2 {
    private final BaseViewAnimator animator;
    private long duration = 1000;
    private Interpolator interpolator;
    private com.d.a.c_2 listener;

    private c_2(BaseViewAnimator animator) {
        this.animator = animator;
    }

    public static c_2 a(BaseViewAnimator animator) {
        return new c_2(animator);
    }

    public c_2 a(long duration) {
        this.duration = duration;
        return this;
    }

    public c_2 a(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public c_2 a(com.d.a.c_2 listener) {
        this.listener = listener;
        return this;
    }

    public void a(View target) {
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        if (listener != null) {
            final com.d.a.c_2 l = listener;
            animator.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    l.onAnimationStart(new com.d.a.a_2(animation));
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    l.onAnimationEnd(new com.d.a.a_2(animation));
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    l.onAnimationCancel(new com.d.a.a_2(animation));
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    l.onAnimationRepeat(new com.d.a.a_2(animation));
                }
            });
        }
        animator.animate(target);
    }
}
