package com.b.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * AndroidViewAnimations' BaseViewAnimator under its minified name: a subclass puts the property
 * animations of one effect on the target in prepare(); animate(target) plays them.
 */
public abstract class BaseViewAnimator {
    private final AnimatorSet animatorSet = new AnimatorSet();
    private long duration = 1000;

    protected abstract void prepare(View target);

    protected AnimatorSet getAnimatorAgent() {
        return animatorSet;
    }

    public BaseViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public BaseViewAnimator setInterpolator(Interpolator interpolator) {
        animatorSet.setInterpolator(interpolator);
        return this;
    }

    public BaseViewAnimator addAnimatorListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
        return this;
    }

    /** Resets the target, prepares the effect on it and starts it. */
    public void animate(View target) {
        target.setAlpha(1);
        target.setScaleX(1);
        target.setScaleY(1);
        target.setTranslationX(0);
        target.setTranslationY(0);
        target.setRotation(0);
        prepare(target);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
