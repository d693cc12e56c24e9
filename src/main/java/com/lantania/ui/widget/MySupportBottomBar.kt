/*
 * A bar that inflates view_my_support_bottom_bar as its only child and binds it through checked
 * view lookups, throwing if any expected view is missing. setUserInfo fills the thumbnail, the
 * name and the formatted amount through binding fields. setState turns the indicator, which it
 * looks up again by id each time.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SmallLayoutBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import layouts.LayoutState
import app.support.LayoutResources
import support.ViewIds
import app.supporter.ui.Placement
import app.timestamps.ImageBinder
import com.lantania.extensions.toAmountString

class MySupportBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val helper: LayoutState
    private val binding: SmallLayoutBinding =
        LayoutInflater.from(context).inflate(
            LayoutResources.view_my_support_bottom_bar, this, false
        ).also(::addView).let { view ->
            // Look up the bar's child views, failing on the first one that is missing
            var missingId = ViewIds.divider
            val divider = ViewBindings.findChildViewById<View>(view, missingId)
            if (divider != null) {
                missingId = ViewIds.indicator
                // The indicator is only checked for presence and is not passed to the binding,
                // which is why setState finds it by id.
                if (ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageView? != null) {
                    val layout = view as ConstraintLayout
                    missingId = ViewIds.my_amount
                    val myAmount = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                    if (myAmount != null) {
                        missingId = ViewIds.my_name
                        val myName = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                        if (myName != null) {
                            missingId = ViewIds.my_thumb
                            val myThumb = ViewBindings.findChildViewById<View>(view, missingId) as TapasRoundedImageView?
                            if (myThumb != null) {
                                return@let SmallLayoutBinding(layout, divider, layout, myAmount, myName, myThumb, 4)
                            }
                        }
                    }
                }
            }
            // missingId is the last id tried, so the error names the first view that was not
            // found.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

    init {
        helper = LayoutState()
    }

    /** Shows the signed-in user's own row: [imageUrl], [name] and the [amount] of ink given. */
    fun setUserInfo(imageUrl: String?, name: String?, amount: Int) {
        // The binding fields are cast back to their view types before use. imageUrl is handed to
        // ImageBinder even when null, and amount goes through toAmountString for display.
        ImageBinder.loadImage(binding.view5 as TapasRoundedImageView, imageUrl)
        (binding.view4 as AppCompatTextView).text = name
        (binding.view3 as AppCompatTextView).text = amount.toAmountString()
    }

    /** Points the indicator at the user's row: up when it lies [Placement.ABOVE], else down. */
    fun setState(state: Placement) {
        // If no view with the indicator id is found, nothing rotates. Placement.ABOVE gives 180
        // degrees and any other placement 0.
        binding.rootView.findViewById<View>(ViewIds.indicator)?.rotation = if (state == Placement.ABOVE) 180f else 0f
    }
}
