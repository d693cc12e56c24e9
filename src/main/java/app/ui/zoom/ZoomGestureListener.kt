/*
 * Handles taps and drags on the zoomable container. A double tap animates between scale 1 and 2
 * around the tapped point. A drag pans the shared ZoomState offset unless a pinch is in progress.
 * A single tap either closes a book's settings panel or toggles the bottom bar. Scroll and single
 * tap both cast the listener to NovelBaseFragment, so any non-null listener must be one.
 */
package app.ui.zoom

import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.resources20.NovelBaseFragment
import app.resources20.ToggleState
import android.view.GestureDetector.SimpleOnGestureListener as SimpleGestureListener
import kotlin.math.abs

class ZoomGestureListener(
    val container: ViewGroup,
    val state: ZoomState,
    val listener: ScalableViewListener?
) : SimpleGestureListener() {

    /**
     * Returning true claims the gesture; without it the detector would deliver no later scroll or
     * tap callbacks.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (state.enabled) {
            // A zoomed view returns to 1; otherwise it zooms to 2.
            val newScale = if (state.isZoomed()) 1f else 2f
            val point = PointF(e?.x ?: 0f, e?.y ?: 0f)
            container.startAnimation(ZoomAnimation(container, state, point, newScale))
        }
        return super.onDoubleTap(e)
    }

    override fun onLongPress(e: MotionEvent) {
        state.allowScroll = false
        super.onLongPress(e)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (state.gestureState != ScaleMode.SCALE) {
            // The distances are the previous position minus the current one, so they are negated
            // to move the content with the finger and then clamped to the zoomed bounds.
            state.offset.offset(-distanceX, -distanceY)
            state.clampOffset()
            container.postInvalidateOnAnimation()
            listener?.apply {
                val baseFragment = this as NovelBaseFragment<*, *>
                // Toggle the bottom bar by vertical scroll direction
                if (abs(distanceY) > 5f) {
                    // A positive distanceY means the finger moved up. The bar is not hidden once
                    // the episode is completed.
                    if (distanceY > 0 && baseFragment.barState == ToggleState.SHOW && !baseFragment.episodeCompleted) {
                        baseFragment.hideBottomBar()
                    } else if (distanceY < 0 && baseFragment.barState == ToggleState.HIDE) {
                        baseFragment.showBottomBar()
                    }
                }
            }
        }
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        listener?.apply {
            val baseFragment = this as NovelBaseFragment<*, *>
            val settingsData = baseFragment.viewModel.settingsData
            val book = baseFragment.viewModel.seriesData.value?.type?.isBook() == true
            val settings = settingsData.value
            // While a book's settings panel is open, a tap only closes that panel.
            if (book && settings != null && settings.showNovelSettings) {
                settingsData.value = settings.copy(showNovelSettings = false)
            } else {
                // Any exception from reading the view lifecycle owner is treated as having no
                // view, and the bar is left unchanged.
                val owner = try {
                    baseFragment.viewLifecycleOwner
                } catch (ignored: Exception) {
                    null
                }
                if (owner != null && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    if (baseFragment.barState == ToggleState.SHOW && !baseFragment.episodeCompleted) {
                        baseFragment.hideBottomBar()
                    } else {
                        baseFragment.showBottomBar()
                    }
                }
            }
        }
        return true
    }
}
