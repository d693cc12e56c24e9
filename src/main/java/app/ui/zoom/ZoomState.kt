/*
 * Holds the shared zoom and pan state: the scale, a non-positive offset, and the content size that
 * bounds the offset.
 */
package app.ui.zoom

import android.graphics.PointF

class ZoomState {
    var width: Float = 0f
    var height: Float = 0f
    var minOffsetX = 0f
    var minOffsetY = 0f
    var allowScroll: Boolean = false
    val offset: PointF = PointF(0f, 0f)
    var gestureState: ScaleMode = ScaleMode.IDLE
    var scale: Float = 1f
    var enabled: Boolean = true

    /**
     * Keeps each axis between its minimum offset and 0, so the content never pans past its edges.
     */
    fun clampOffset() {
        offset.x = if (offset.x > 0) {
            0f
        } else if (offset.x < minOffsetX) {
            minOffsetX
        } else offset.x

        offset.y = if (offset.y > 0) {
            0f
        } else if (offset.y < minOffsetY) {
            minOffsetY
        } else offset.y
    }

    fun zoomAt(focusPoint: PointF, previousScale: Float) {
        // Max scroll from origin
        minOffsetX = width - width * scale
        minOffsetY = height - height * scale

        // With previousScale 1, scale 2, focus x 100 and offset 0, dx is -100, which keeps content
        // point 100 under the focus at screen x 100.
        val dx = focusPoint.x * (previousScale - scale)
        val dy = focusPoint.y * (previousScale - scale)
        offset.offset(dx, dy)
        clampOffset()
    }

    fun isZoomed(): Boolean {
        return scale > 1
    }
}
