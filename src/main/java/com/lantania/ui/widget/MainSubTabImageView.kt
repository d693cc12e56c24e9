/*
 * An image view that paints its content only while selected, or in the layout editor. When its
 * drawable is Animatable, the animation runs only while the view is selected, so an unselected tab
 * stays blank and idle.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.util.AttributeSet

class MainSubTabImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FitHeightImageView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        if (isSelected || isInEditMode) {
            super.onDraw(canvas)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        drawable.let {
            if (it is Animatable) {
                if (selected) {
                    it.start()
                } else {
                    it.stop()
                }
            }
        }
    }
}
