/*
 * A floating gift-box control inflated from a layout, with taps on its button and dismiss icon
 * forwarded to the current EventActions listener. Hiding slides the whole view down by the screen
 * height with a translationY animation. The running animator is kept so that a new slide cancels
 * it first. The state field makes repeat hides no-ops, and the view starts hidden because init
 * calls hide().
 */
package com.lantania.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.animation.AnimationUtils
import com.lantania.R

class FloatingGiftBoxButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs, 0) {

    /**
     * Full display height in pixels, so translating by it moves the view down far enough to leave
     * the screen.
     */
    private val screenHeight: Int
    private var state: VisibilityState? = null
    private var animator: ViewPropertyAnimator? = null

    var showTooltip: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                // A null value hides the tooltip, just as false does.
                findViewById<LinearLayout>(R.id.tooltip)!!.visibility =
                        if (value == true) View.VISIBLE else View.GONE
            }
        }

    var eventActions: EventActions? = null
        set(value) {
            // Null is ignored, so once a listener is set it cannot be cleared through this
            // property.
            if(value != null) {
                field = value
            }
        }


    init {
        val rootView = inflate(context, R.layout.view_gift_box_fab, this)
        if (rootView != null) {
            // The lambdas read eventActions when a click happens, so a listener set after
            // construction still receives clicks.
            rootView.findViewById<AppCompatImageView>(R.id.button)!!.setOnClickListener { eventActions?.onGiftBoxClicked() }
            rootView.findViewById<AppCompatImageView>(R.id.btn_dismiss)!!.setOnClickListener { eventActions?.onGiftBoxDismissed() }
        }

        screenHeight = resources.displayMetrics.heightPixels

        // state starts as null, so this first call is not skipped.
        hide()
    }

    private fun animateTranslationY(translationY: Int, duration: Long, interpolator: TimeInterpolator) {
        animator = animate()
                .translationY(translationY.toFloat())
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animator = null
                    }
                })
    }

    fun hide() {
        // Skips the case where the view is already hidden or sliding out, so the running animation
        // is not restarted.
        if (state == VisibilityState.HIDE) return

        state = VisibilityState.HIDE
        if (animator != null) {
            // The old animation is cancelled so that two animations do not both drive
            // translationY.
            animator!!.cancel()
        }
        clearAnimation()
        animateTranslationY(screenHeight, 175L, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR)
    }

    interface EventActions {
        fun onGiftBoxClicked()
        fun onGiftBoxDismissed()
    }

    private enum class VisibilityState {
        SHOW, HIDE
    }
}
