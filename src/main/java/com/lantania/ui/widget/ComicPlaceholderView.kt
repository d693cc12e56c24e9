/*
 * Fills at least one screen height with the tiled loading pattern, stretched to the view bounds.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.viewer.R

class ComicPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ImageView.ScaleType.FIT_XY
        // With the screen height as the minimum, a single placeholder covers the visible area
        // before content arrives.
        minimumHeight = resources.displayMetrics.heightPixels

        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.episode_loading_pattern)
        val tileDrawable = BitmapDrawable(resources, bitmap)
        tileDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        setImageDrawable(tileDrawable)
    }
}
