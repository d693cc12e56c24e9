/*
 * An Animation whose mode, fixed at construction, decides what each frame does to the layout: push
 * its animation progress up or down, move it between two positions through h, call d with the
 * time, combine a progress fade with d, or do nothing.
 */
package app.swiperefresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.widget.CustomSwipeRefreshLayout;

public final class SwipeAnimation extends Animation {
    public final int mode;
    public final CustomSwipeRefreshLayout layout;

    public SwipeAnimation(CustomSwipeRefreshLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    public void applyTransformation(float interpolatedTime, Transformation transform) {
        switch(mode) {
            case 0:
                // Mode 0 ramps progress from 0 to 1 as interpolatedTime grows; mode 1 runs it back
                // from 1 to 0.
                this.layout.setAnimationProgress(interpolatedTime);
                return;

            case 1:
                this.layout.setAnimationProgress(1.0f - interpolatedTime);
                return;

            case 2:
                return;

            case 3:
                int targetTop;
                if (!this.layout.I) {
                    targetTop = this.layout.z - Math.abs(0);
                } else {
                    targetTop = this.layout.z;
                }

                // Mode 3 interpolates linearly from w to the target: with w 100, target 300 and
                // time 0.5, h receives 200.
                int offset = 0;
                int currentTop = this.layout.w + offset;
                int endTarget = targetTop + 0;
                float distance = (float) (endTarget - currentTop);
                int deltaY = currentTop + (int) (distance * interpolatedTime);
                this.layout.a.getTop();
                this.layout.h(deltaY);
                return;

            case 4:
                this.layout.d(interpolatedTime);
                return;

            default:
                // Scales progress from x down to 0: with x 0.8 at time 0.25 it sets 0.6, then also
                // calls d with the time.
                this.layout.setAnimationProgress(this.layout.x + (-this.layout.x) * interpolatedTime);
                this.layout.d(interpolatedTime);
        }
    }

    // Always builds mode 2, whatever the passed values.
    public SwipeAnimation(CustomSwipeRefreshLayout layout, int mode, int ignored) {
        this.mode = 2;
        this.layout = layout;
    }
}
