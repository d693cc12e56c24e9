/*
 * Image view that darkens every picture it shows by laying the translucent heavy ink color over it
 * with SRC_ATOP, which tints only where the image has pixels.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import app.series.ColorResources

class SeriesBackgroundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        colorFilter = PorterDuffColorFilter(
            this@SeriesBackgroundImageView.context.getColor(
                ColorResources.heavy_ink_translucent_60
            ), PorterDuff.Mode.SRC_ATOP
        )
    }
}
