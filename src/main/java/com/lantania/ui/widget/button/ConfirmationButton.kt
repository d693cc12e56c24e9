/*
 * Shows a confirmation label with an optional loading spinner, driven by the selectedKeyTier,
 * scene, loading and status properties. Each setter leads to updateButtonState, which rebuilds the
 * label text and colour from loading, the activated flag and the selected tier. Setting status
 * cancels any pending confirmJob and activates the view for every status except KEY_TIER_READY.
 * The overridden setActivated animates the background and re-renders, and status may then replace
 * the label for its two ready states.
 */
package com.lantania.ui.widget.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import com.lantania.extensions.colorFromAttr
import com.lantania.model.purchase.KeyTierItem
import kotlinx.coroutines.Job
import widget.ConfirmationStatus
import widget.R

class ConfirmationButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    var selectedKeyTier: KeyTierItem? = null
        set(value) {
            // The equality check skips re-rendering when the same tier is assigned again.
            if (field != value) {
                field = value
                updateButtonState()
            }
        }
    var scene: Int? = null
        set(value) {
            field = value
            updateButtonState()
        }
    var confirmJob: Job? = null
    var loading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // The spinner takes the place of the label, which updateButtonState blanks while
                // loading is true.
                loadingIndicator.visibility = if (field) View.VISIBLE else View.GONE
                updateButtonState()
            }
        }
    var status: ConfirmationStatus = ConfirmationStatus.KEY_TIER_READY
        set(value) {
            field = value
            confirmJob?.cancel(null)

            isActivated = field != ConfirmationStatus.KEY_TIER_READY
            // This runs after the isActivated assignment, whose setter has already rendered the
            // label, so these two statuses overwrite that text.
            when (field) {
                ConfirmationStatus.WFF_READY -> button.text = context.getString(R.string.confirm)
                ConfirmationStatus.SCHEDULE_READY -> button.text = context.getString(R.string.read)
                else -> {}
            }
        }

    private val button: AppCompatTextView
    private val loadingIndicator: ProgressBar

    init {
        inflate(context, R.layout.view_confirmation_button, this)
        setBackgroundResource(R.drawable.bg_btn_confirmation)
        button = findViewById<AppCompatTextView>(R.id.button)!!
        loadingIndicator = findViewById<ProgressBar>(R.id.loading_indicator)!!
        loadingIndicator.visibility = View.GONE
    }

    /**
     * The checks run in order: loading first, then activation, then the tier's key count. For
     * example, keyCnt 1 gives the episode label for scene, keyCnt 5 gives the unlock-all label
     * with 5, and no tier falls back to the episode label.
     */
    private fun updateButtonState() {
        button.text = when {
            loading -> ""
            button.isActivated -> button.context.getString(R.string.confirm)
            selectedKeyTier != null -> {
                selectedKeyTier!!.let {
                    if (it.keyCnt == 1) button.context.getString(R.string.format_unlock_ep_num, scene)
                    else button.context.getString(R.string.format_unlock_all, it.keyCnt)
                }
            }

            else -> button.context.getString(R.string.format_unlock_ep_num, scene)
        }

        button.setTextColor(if (button.isActivated) button.context.colorFromAttr(R.attr.colorPrimary) else Color.WHITE)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        confirmJob?.cancel(null)
    }

    override fun setActivated(activated: Boolean) {
        if (isActivated != activated) {
            val bg = background
            if (bg is TransitionDrawable) {
                if (activated) (background as TransitionDrawable).startTransition(300)
                else (background as TransitionDrawable).reverseTransition(300)
            }
        }
        // The super call passes the flag down to the children, so button.isActivated is current
        // when updateButtonState reads it.
        super.setActivated(activated)
        updateButtonState()
    }
}
