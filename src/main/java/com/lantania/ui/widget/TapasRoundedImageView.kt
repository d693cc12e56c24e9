/*
 * Image view that clips its content to a rounded rectangle or a circle and draws a border,
 * configured from XML attributes. The constructor reads the shape, stroke color and stroke width,
 * pads the image by half the stroke so the border has room, then builds the matching shape
 * appearance model.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.lantania.extensions.colorStateListOf
import app.resources18.ColorResources
import app.resources18.DimenRes
import app.resources18.StyleableRes
import kotlin.math.roundToInt

open class TapasRoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShapeableImageView(context, attrs, 0) {

    init {
        val shape: ShapeType
        context.obtainStyledAttributes(
            attrs,
            StyleableRes.TapasRoundedImageView
        ).run {
            // The shape attribute is used as an index into ShapeType; when absent it is 0, which
            // selects RECT.
            shape = ShapeType.entries[getInt(
                StyleableRes.TapasRoundedImageView_shape,
                0
            )]
            // Without a stroke color attribute, the empty and non-empty states both map to the
            // same default border color.
            strokeColor = getColorStateList(StyleableRes.TapasRoundedImageView_strokeColor) ?: colorStateListOf(
                intArrayOf(-android.R.attr.state_empty) to context.getColor(ColorResources.default_rounded_image_border),
                intArrayOf(android.R.attr.state_empty) to context.getColor(ColorResources.default_rounded_image_border),
            )
            // -1 marks an absent width, and any negative value falls back to the default divider
            // height. Padding is half the width rounded, e.g. a 3px stroke gives 2px of padding on
            // each side.
            strokeWidth =
                getDimension(StyleableRes.TapasRoundedImageView_strokeWidth, -1f).takeIf { it >= 0 }
                    ?: resources.getDimension(DimenRes.default_divider_height)
            (strokeWidth / 2).roundToInt().let { padding ->
                setPadding(padding, padding, padding, padding)
            }
            // Recycled only after every attribute has been read, since the typed array must not be
            // used after recycle.
            recycle()
        }

        shapeAppearanceModel = when (shape) {
            ShapeType.RECT -> {
                val radius = resources.getDimension(DimenRes.default_image_corner_radius)
                ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, radius)
                    .build()
            }

            ShapeType.CIRCLE -> {
                ShapeAppearanceModel.builder()
                    .setAllCorners(RoundedCornerTreatment())
                    .setAllCornerSizes(RelativeCornerSize(0.5f))
                    .build()
            }
        }
    }

    enum class ShapeType {
        RECT,
        CIRCLE
    }
}
