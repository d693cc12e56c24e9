/*
 * Floating check-in button that opens check-in through eventActions and can slide itself off the
 * bottom of the screen. Construction inflates the layout, wires a debounced click and immediately
 * calls slideOut, so the button starts moving off-screen and ends up GONE. visibilityState keeps
 * the slide from restarting while one is running. slideAnimator holds the running animation so
 * that a new slide can cancel it.
 */
package com.lantania.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import com.google.android.material.animation.AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.ui.checkin.R
import com.lantania.ui.checkin.databinding.FloatingCheckInButtonBinding

class FloatingCheckInButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    private val binding: FloatingCheckInButtonBinding
    /**
     * Holds INITIAL_STATE or HIDDEN. It is HIDDEN only while a slide-out is running, because the
     * end listener resets it.
     */
    private var visibilityState = INITIAL_STATE
    private val screenHeight = resources.displayMetrics.heightPixels
    private var slideAnimator: ViewPropertyAnimator? = null

    /**
     * The setter only stores the value. Nothing else in this class reads it.
     */
    var tooltipVisibility: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
            }
        }

    var eventActions: FloatingCheckInActions? = null
        set(value) {
            // A null value is ignored, so once actions are set they cannot be cleared through this
            // property.
            if (value != null) field = value
        }

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_check_in_fab,
            this, false
        )
        addView(view)
        binding = FloatingCheckInButtonBinding.bind(view)

        binding.button.setOnDebounceClickListener { eventActions?.openCheckIn() }
        slideOut()
    }

    private fun slideTo(to: Int, duration: Long, interpolator: TimeInterpolator) {
        slideAnimator = animate()
            .translationY(to.toFloat())
            .setInterpolator(interpolator)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    slideAnimator = null
                    // Reset after the slide, so a later slideOut is not stopped by its HIDDEN
                    // guard.
                    visibilityState = INITIAL_STATE
                    visibility = View.GONE
                }
            })
    }

    private fun slideOut() {
        // Ignores a second call while a slide-out is already running.
        if (visibilityState == HIDDEN) return
        visibilityState = HIDDEN
        // Stops any running slide so the new one starts from the current translation.
        slideAnimator?.cancel()
        clearAnimation()
        slideTo(
            screenHeight,
            SLIDE_OUT_VG_DURATION,
            FAST_OUT_LINEAR_IN_INTERPOLATOR
        )
    }

    companion object {
        private const val INITIAL_STATE = 0
        private const val HIDDEN = 2
        private const val SLIDE_OUT_VG_DURATION = 175L
    }
}
