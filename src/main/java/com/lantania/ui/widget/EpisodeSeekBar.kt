package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.graphics.ColorUtils

/**
 * The episode screen's reading seek bar. Its status listener hears the colour behind the bar
 * whenever it changes, with whether dark status-bar icons are wanted on it (a light colour).
 */
class EpisodeSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    private var statusListener: ((color: Int, isDarkColor: Boolean) -> Unit)? = null

    fun setStatusListener(listener: (color: Int, isDarkColor: Boolean) -> Unit) {
        statusListener = listener
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        statusListener?.invoke(color, ColorUtils.calculateLuminance(color) > 0.5)
    }
}
