/*
 * Animator callbacks whose target and action depend on kind. Kinds 0 and 1 drive a
 * LoadingFloatingActionButton's indicator, and any other kind completes a BigBannerViewHolder's
 * frame close. Repeat and cancel do nothing for every kind.
 */
package com.lantania.ui.widget;

import android.animation.Animator;
import android.util.Log;
import android.view.View;

import app.resources6.BigBannerViewHolder;
import app.log.CrashlyticsLogger;
import ui.viewholder.FrameState;

public final class FrameAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        int i = this.kind;
    }

    public FrameAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Android still calls onAnimationEnd after a cancel, so kind 1 hides the indicator and the
     * banner closes even when the animation is cancelled.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.kind;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Kind 0 shows the indicator when the animation starts. Kind 1 hides it only at the end.
        switch (this.kind) {
            case 0:
                ((LoadingFloatingActionButton) this.target).indicator.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ((LoadingFloatingActionButton) this.target).indicator.setVisibility(View.INVISIBLE);
                return;
            default:
                // Logs the adapter position at debug level before changing state; for example,
                // position 3 logs "(3)closeFrame onEnd".
                BigBannerViewHolder bigBannerViewHolder = (BigBannerViewHolder) this.target;
                StringBuilder sb = new StringBuilder("(");
                sb.append(bigBannerViewHolder.getAbsoluteAdapterPosition());
                sb.append(")closeFrame onEnd");
                String message = sb.toString();
                CrashlyticsLogger.log(Log.DEBUG, null, message, new Object[0]);
                // The state is set before updateFrameOffset(-1.0f), so anything that method reads
                // from frameState is already FrameClosed.
                bigBannerViewHolder.frameState = FrameState.FrameClosed;
                bigBannerViewHolder.updateFrameOffset(-1.0f);
                return;
        }
    }
}
