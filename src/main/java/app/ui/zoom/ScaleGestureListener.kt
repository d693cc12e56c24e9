/*
 * Turns pinch gestures into zoom on the shared ZoomState: each accepted step multiplies the scale,
 * clamps it between 1 and 2, shifts the offset around the pinch focus and redraws the container.
 * Begin and end switch the gesture mode, which makes drag panning pause during a pinch.
 */
package app.ui.zoom

import android.graphics.PointF
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ScaleGestureListener(
    val container: ViewGroup,
    val state: ZoomState,
    listener: ScalableViewListener
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Span changes of 7 pixels or less return false, so the detector keeps accumulating
        // movement until a larger change is handled.
        if (state.enabled && abs(detector.currentSpan - detector.previousSpan) > 7) {
            val previousScale = state.scale
            state.scale *= detector.scaleFactor
            // For example, 1.8 times a factor of 1.25 gives 2.25, which is clamped to 2.
            state.scale = max(1f, min(state.scale, 2f))
            val focusPoint = PointF(detector.focusX, detector.focusY)
            state.zoomAt(focusPoint, previousScale)
            container.postInvalidateOnAnimation()
            return true
        }
        return !state.enabled
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        if (state.enabled) {
            state.gestureState = ScaleMode.SCALE
        }
        return super.onScaleBegin(detector)
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        if (state.enabled) {
            state.gestureState = ScaleMode.IDLE
        }
        super.onScaleEnd(detector)
    }
}
