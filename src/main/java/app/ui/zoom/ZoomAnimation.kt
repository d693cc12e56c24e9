package app.ui.zoom

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.swiperefreshlayout.widget.f_2
import util.HashCombiner

class ZoomAnimation(
    view: ViewGroup,
    val state: ZoomState,
    val focusPoint: PointF,
    val targetScale: Float
) : Animation() {

    val view: View = view

    /**
     * Captured when the animation is created, so every frame interpolates from this scale.
     */
    val startScale: Float = state.scale

    init {
        this.duration = 150
        this.fillAfter = true
        this.setAnimationListener(f_2(view))
    }

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // zoomAt applies the change since the last frame, so it needs this frame's previous scale.
        val previousScale = state.scale
        state.scale = HashCombiner.combine(targetScale, startScale, interpolatedTime, startScale)

        state.zoomAt(focusPoint, previousScale)
        view.postInvalidateOnAnimation()
    }
}
