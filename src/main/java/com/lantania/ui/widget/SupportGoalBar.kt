/*
 * Display-only seek bar for a support goal. It consumes every touch so the user cannot drag it,
 * applies a custom progress drawable and thumb, and listens to its own progress changes to keep
 * the thumb drawable in step with currentThumbResId.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatSeekBar
import com.lantania.extensions.drawable
import support.DrawableIds

class SupportGoalBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs, 0), SeekBar.OnSeekBarChangeListener {

    private val thumbResId = DrawableIds.ink_drop_20

    @DrawableRes
    private var currentThumbResId: Int

    init {
        // Returning true consumes each touch event, so progress changes only when it is set in
        // code.
        setOnTouchListener { v, event -> true }
        progressDrawable = context.getDrawable(DrawableIds.progress_support_goal)
        isIndeterminate = false
        setOnSeekBarChangeListener(this)

        currentThumbResId = thumbResId
        thumb = context.drawable(thumbResId)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The thumb is reloaded only when the tracked id differs, so progress updates do not
        // create a new drawable each time.
        if (currentThumbResId != thumbResId) {
            currentThumbResId = thumbResId
            thumb = context.drawable(currentThumbResId)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
