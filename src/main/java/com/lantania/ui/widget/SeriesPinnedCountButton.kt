/*
 * Material button preset to center its content, with the icon placed at the text start and spaced
 * by the default side spacing.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.google.android.material.button.MaterialButton
import series.R

class SeriesPinnedCountButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs, 0) {

    init {
        gravity = Gravity.CENTER
        // Clearing the tint leaves the background drawable in its own colors.
        backgroundTintList = null
        iconGravity = ICON_GRAVITY_TEXT_START
        iconPadding = context.resources.getDimensionPixelSize(R.dimen.default_side_spacing)
    }
}
