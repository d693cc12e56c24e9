/*
 * Reacts to animation start and end on a CustomSwipeRefreshLayout, with type choosing the
 * behaviour: type 0 fires the refresh callback at start and runs follow-up work at end, while any
 * other type may chain a reverse animation at end. Repeats do nothing for any type.
 */
package app.swiperefresh;

import android.view.animation.Animation;

import androidx.widget.CustomSwipeRefreshLayout;

public final class SwipeAnimationListener implements Animation.AnimationListener {

    public final int type;
    public final CustomSwipeRefreshLayout layout;

    public SwipeAnimationListener(CustomSwipeRefreshLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    public void onAnimationEnd(Animation animation) {
        switch (type) {
            case 0:
                // At the end of type 0, c selects between starting A with m_2 reset to 0 and
                // calling e.
                if (this.layout.c) {
                    this.layout.A.start();
                    this.layout.m_2 = 0;
                    return;
                }
                this.layout.e();
                return;
            case 1:
            default:
                // Unless s is set, builds a mode 1 SwipeAnimation, which runs progress from 1 back
                // to 0 over 150 ms, stores it in C and restarts u with it.
                if (!this.layout.s) {
                    this.layout.C = new SwipeAnimation(this.layout, 1);
                    this.layout.C.setDuration(150L);
                    this.layout.u.clearAnimation();
                    this.layout.u.startAnimation(this.layout.C);
                    return;
                }
                return;
        }
    }

    public void onAnimationRepeat(Animation animation) {
        switch (type) {
            case 0:
                return;
            case 1:
            default:
                return;
        }
    }

    public void onAnimationStart(Animation animation) {
        switch (type) {
            case 0:
                if (this.layout.G && this.layout.b != null) {
                    this.layout.b.onRefresh();
                }
                return;
            case 1:
            default:
                return;
        }
    }

}
