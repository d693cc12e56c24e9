/*
 * A purchase panel inflated from a layout and hidden at construction. showTimerDone makes the
 * panel visible and fills in a completed progress bar, a mint-tinted icon and the timer-done
 * title. The binding is public, so other code can also reach the panel's views.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantania.R
import com.lantania.databinding.LayoutSeriesPurchaseBinding
import com.lantania.extensions.color

class SeriesPurchaseLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, 0) {
    val binding: LayoutSeriesPurchaseBinding

    init {
        // Passing attachToRoot false makes inflate return the layout's own root instead of this
        // parent, so it can be added here and handed to bind.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_series_purchase, this, false).also { addView(it) }
        binding = LayoutSeriesPurchaseBinding.bind(root)
        visibility = View.GONE
    }

    fun showTimerDone() {
        binding.run {
            // Inside run, this is the binding, so the qualified this is needed to show the panel
            // itself.
            this@SeriesPurchaseLayout.visibility = View.VISIBLE

            progressBar.visibility = View.VISIBLE
            // A max of 1 with progress 1 draws the bar completely full.
            progressBar.setMax(1)
            progressBar.setProgress(1)

            icon.setImageResource(R.drawable.series_wait_running)
            // SRC_IN replaces the drawable's colors with mint while keeping its alpha.
            icon.setColorFilter(PorterDuffColorFilter(icon.context.color(R.color.mint), PorterDuff.Mode.SRC_IN))
            icon.visibility = View.VISIBLE

            title.setText(R.string.timer_done)
            title.visibility = View.VISIBLE
        }
    }
}
