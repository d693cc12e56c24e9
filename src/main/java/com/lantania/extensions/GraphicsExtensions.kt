/*
 * Canvas, drawable, bitmap and font helpers that read resources from a Context. Both drawable
 * helpers mutate before tinting, so the tint stays off the shared drawable state.
 */
package com.lantania.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/**
 * The translation comes first, so later drawing is scaled about the shifted origin (dx, dy).
 */
fun Canvas.applyScalePoint(dx: Float, dy: Float, scaleFactor: Float) {
    translate(dx, dy)
    scale(scaleFactor, scaleFactor)
}

/**
 * Throws when the resource yields no drawable. Here tint is a color resource id, not a color.
 */
fun Context.drawable(drawable: Int, tint: Int? = null): Drawable = getDrawable(drawable)!!.also {
    tint?.let { colorResId ->
        it.mutate()
        it.setTint(getColor(colorResId))
    }
}

fun Context.drawableToBitmap(drawable: Int, tint: Int? = null): Bitmap? =
    getDrawable(drawable)?.let { drawable ->
        tint?.let { colorResId ->
            drawable.mutate()
            drawable.setTint(getColor(colorResId))
        }

        // The bitmap takes the drawable's intrinsic size, and the drawable's bounds are set to
        // fill it.
        Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        ).also { bitmap ->
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
    }

fun Context.getTypeface(resId: Int, style: Int = Typeface.NORMAL): Typeface = Typeface.create(
    ResourcesCompat.getFont(this, resId),
    style
)
