/*
 * Animates the shared ZoomState scale from its value at construction to a target over 150 ms. On
 * each frame it shifts the offset around a fixed focus point, so that point stays in place on
 * screen, and then redraws the view.
 */
package app.ui.zoom

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ZoomAnimation(
    view: ViewGroup,
    val state: ZoomState,
    val focusPoint: PointF,
    val targetScale: Float
) : Animation() {

    val view: View = view

    /**
     * This is captured once at construction, so the interpolation starts from the scale at that
     * moment rather than from the live value that each frame changes.
     */
    val startScale: Float = state.scale

    init {
        this.duration = 150
        this.fillAfter = false
        this.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit
            override fun onAnimationRepeat(animation: Animation) = Unit
            // The last frame's scale is drawn once more when the animation ends.
            override fun onAnimationEnd(animation: Animation) = view.postInvalidateOnAnimation()
        })
    }

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val previousScale = state.scale
        // The scale moves linearly: start 1, target 2 and time 0.5 give 1.5. The previous frame's
        // scale goes to zoomAt, so the offset shifts only by this frame's change.
        state.scale = startScale + (targetScale - startScale) * interpolatedTime

        state.zoomAt(focusPoint, previousScale)
        view.postInvalidateOnAnimation()
    }
}
