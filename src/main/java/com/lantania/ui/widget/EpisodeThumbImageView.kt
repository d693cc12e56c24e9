/*
 * Draws an episode thumbnail that can be dimmed and overlaid with a centered status icon.
 * setMaskType picks the icon bitmap and the color filter, then invalidates so that onDraw paints
 * the icon over the image.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.ImageView
import com.lantania.extensions.drawableToBitmap
import app.resources18.ColorResources
import resources.DrawableIds

class EpisodeThumbImageView(context: Context, attrs: AttributeSet?) : TapasRoundedImageView(context, attrs, 0) {
    private var maskBitmap: Bitmap? = null
    private val paint = Paint()

    init {
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maskBitmap?.also {
            // The offsets use integer division: a 100-pixel-wide view and a 24-pixel bitmap put
            // the icon's left edge at 50 - 12 = 38.
            canvas.drawBitmap(
                it,
                (width / 2 - it.width / 2).toFloat(),
                (height / 2 - it.height / 2).toFloat(),
                paint
            )
        }
    }

    fun setMaskType(type: EpisodeStatus) {
        maskBitmap = when (type) {
            EpisodeStatus.LOCKED -> context.drawableToBitmap(DrawableIds.ico_lock, ColorResources.white_translucent_87)
            EpisodeStatus.SCHEDULED -> context.drawableToBitmap(DrawableIds.ico_schedule, ColorResources.white_translucent_87)
            else -> null
        }
        // Every status except NONE darkens the image, including statuses that get no icon.
        colorFilter = if (type != EpisodeStatus.NONE) PorterDuffColorFilter(context.getColor(ColorResources.darkness_translucent_60), PorterDuff.Mode.SRC_ATOP) else null
        invalidate()
    }
}
