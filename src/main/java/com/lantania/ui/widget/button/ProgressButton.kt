/*
 * A button-like frame that shows either a title or a progress bar. The constructor inflates the
 * layout, finds both children by platform ids, and copies text, text size and text color from the
 * ProgressButton XML attributes onto the title. Assigning state then picks which child is visible
 * and whether the button accepts input.
 */
package com.lantania.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lantania.extensions.color
import design.R
import design.SeriesStyleableRes

class ProgressButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val progressBar: ProgressBar
    val titleView: TextView

    init {
        View.inflate(context, R.layout.view_btn_progress, this)
        progressBar = findViewById<ProgressBar>(android.R.id.progress)!!
        titleView = findViewById<TextView>(android.R.id.title)!!

        // Must be recycled after the reads below, as done at the end of this block.
        val typedArray =
            context.obtainStyledAttributes(attrs, SeriesStyleableRes.ProgressButton)
        typedArray.getText(
            SeriesStyleableRes.ProgressButton_android_text
        )?.let {
            titleView.text = it
        }

        // -1 marks an absent attribute; the value is already in pixels, so it is applied with
        // COMPLEX_UNIT_PX to avoid scaling twice, e.g. 14sp at density 2 becomes 28px and stays
        // 28px.
        val textSize = typedArray.getDimensionPixelSize(
            SeriesStyleableRes.ProgressButton_android_textSize,
            -1
        )
        if (textSize != -1) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        typedArray.getColorStateList(
            SeriesStyleableRes.ProgressButton_android_textColor
        )?.let {
            titleView.setTextColor(it)
        }

        typedArray.recycle()
    }

    /**
     * Takes a color resource id, not a color int, and resolves it against this view's context.
     */
    fun setTextColor(colorRes: Int) {
        titleView.setTextColor(context.color(colorRes))
    }

    enum class ProgressState { NORMAL, PROGRESS, DONE }

    /**
     * The initial NORMAL does not run the setter, so the inflated visibilities hold until state is
     * first assigned; the setter has no equality check and reapplies a repeated state.
     */
    var state = ProgressState.NORMAL
        set(value) {
            when (value) {
                ProgressState.NORMAL -> {
                    progressBar.visibility = View.GONE
                    titleView.visibility = View.VISIBLE
                }

                ProgressState.PROGRESS -> {
                    progressBar.visibility = View.VISIBLE
                    titleView.visibility = View.GONE
                }

                ProgressState.DONE -> {
                    progressBar.visibility = View.GONE
                    titleView.visibility = View.GONE
                }
            }
            // Only PROGRESS disables the view, so NORMAL and DONE both accept input.
            this.isEnabled = value != ProgressState.PROGRESS
            field = value
        }
}
