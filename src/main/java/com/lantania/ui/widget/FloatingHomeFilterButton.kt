/*
 * Builds a two-part pill control by inflating a layout with a daily button, a genre button and a
 * divider, then styling the two buttons so they read as one shape. The left button rounds only its
 * left corners and the right button only its right ones. Both are flat, with no elevation and no
 * press animation. Taps pass through a debounced listener to eventActions, which the host must
 * assign; while it is null, taps do nothing.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.lantania.extensions.color
import com.lantania.extensions.setOnDebounceClickListener
import home.R

class FloatingHomeFilterButton(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var eventActions: HomeFilterEventActions? = null

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_home_filter_fab, this, false
        )
        // The view is inflated with attachToRoot false and then added here, so the inflated root
        // becomes a child of this LinearLayout.
        addView(view)
        val dailyFilterBtn = view.findViewById<MaterialButton>(R.id.btn_daily) ?: missingView(view, R.id.btn_daily)
        val genreFilterBtn = view.findViewById<MaterialButton>(R.id.btn_genre) ?: missingView(view, R.id.btn_genre)
        // The result is discarded; the lookup only makes construction fail at once when a layout
        // lacks the divider.
        view.findViewById<View>(R.id.divider) ?: missingView(view, R.id.divider)
        val radius = resources.getDimension(R.dimen.radius_floating_home_filter_button)

        dailyFilterBtn.apply {
            elevation = DEFAULT_VALUE.toFloat()
            // Clearing the state list animator stops the Material button from lifting its
            // elevation on press, which zero elevation alone does not prevent.
            stateListAnimator = null
            setBackgroundColor(context.color(R.color.slate))
            // Starting from an empty model leaves the right corners square, so this button's inner
            // edge meets the divider flush.
            shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                .build()
            setOnDebounceClickListener {
                eventActions?.onDailyClick()
            }
        }

        genreFilterBtn.apply {
            elevation = DEFAULT_VALUE.toFloat()
            stateListAnimator = null
            setBackgroundColor(context.color(R.color.slate))
            // This mirrors the daily button: only the right corners are rounded, so the two outer
            // ends form the pill.
            shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                .build()
            setOnDebounceClickListener {
                eventActions?.onGenreClick()
            }
        }
    }

    // Fails the same way a generated view binding does when a required child is absent.
    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
