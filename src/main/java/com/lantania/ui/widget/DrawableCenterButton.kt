/*
 * Keeps a button's left and right compound drawables next to its text, so that the drawable and
 * the text form one centred group. Setting drawables copies the bounds of the first non-null one
 * into drawableBounds as an unshifted reference. alignDrawables then measures the text and shifts
 * each side drawable's own bounds from that reference. Alignment reruns after every layout pass
 * and every text change.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import util.AppServiceLocator

class DrawableCenterButton : AppCompatButton {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    val textBounds = Rect()
    /**
     * Every shift starts from this reference rect, so repeated alignments don't add up.
     */
    var drawableBounds: Rect? = null

    // The superclass constructor may already have set the bounds through setCompoundDrawables
    init {
        if (drawableBounds == null) {
            drawableBounds = Rect()
        }
    }

    fun alignDrawables() {
        // This is zero or less before measurement, and then nothing moves.
        val containerWidth = measuredWidth - (paddingLeft + paddingRight)

        if (containerWidth > 0) {
            val text = text
            if (!TextUtils.isEmpty(text)) {
                paint.getTextBounds(text.toString(), 0, text.length, textBounds)
            } else {
                textBounds.setEmpty()
            }

            val bounds = drawableBounds ?: return

            // Text width, limited to the space left beside the drawable
            val optimalTextWidth: Int

            // Caps the text width at the space beside the drawable. With 260 px of room, 8 px
            // padding and a 24 px drawable, any text wider than 228 px counts as 228.
            if (textBounds.width() > (containerWidth - compoundDrawablePadding - bounds.width())) {
                optimalTextWidth = containerWidth - compoundDrawablePadding - bounds.width()
            } else {
                optimalTextWidth = textBounds.width()
            }

            val drawables = compoundDrawables

            if (drawables[0] != null) {
                // With 260 px of room, a 24 px drawable and 100 px of text, this gives (260 - 124)
                // / 2 - 8 = 60, so the drawable moves 60 px right. A negative result falls back to
                // the x position of the first line's start in the text layout.
                var offset = (containerWidth - (bounds.width() + optimalTextWidth)) / 2
                offset -= compoundDrawablePadding
                if (offset < 0) {
                    val cursorPos = layout.getLineStart(0)
                    offset = layout.getPrimaryHorizontal(cursorPos).toInt()
                }

                val left = drawables[0].bounds
                left.left = bounds.left + offset
                left.right = bounds.right + offset
                left.top = bounds.top + AppServiceLocator.dpToPx(1)
                left.bottom = left.top + bounds.bottom
            }
            if (drawables[2] != null) {
                // The same example gives (124 - 260) / 2 + 8 = -60, which moves the drawable 60 px
                // left. A positive result leaves it at its reference horizontal bounds.
                var offset = (bounds.width() + optimalTextWidth - containerWidth) / 2
                offset += compoundDrawablePadding
                val right = drawables[2].bounds
                right.left = bounds.left + offset
                right.right = bounds.right + offset
                if (offset > 0) {
                    right.left = bounds.left
                    right.right = bounds.right
                }
                right.top = bounds.top + AppServiceLocator.dpToPx(1)
                right.bottom = right.top + bounds.bottom
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // This runs after super so that measuredWidth and the text layout are current.
        alignDrawables()
    }

    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        super.setCompoundDrawables(left, top, right, bottom)
        if (drawableBounds == null) {
            drawableBounds = Rect()
        }
        val drawables = compoundDrawables
        // The drawables are checked in left, top, right, bottom order, and both side drawables are
        // later placed using this one size.
        if (drawables[0] != null) {
            drawables[0]?.copyBounds(drawableBounds!!)
        } else if (drawables[1] != null) {
            drawables[1]?.copyBounds(drawableBounds!!)
        } else if (drawables[2] != null) {
            drawables[2]?.copyBounds(drawableBounds!!)
        } else if (drawables[3] != null) {
            drawables[3]?.copyBounds(drawableBounds!!)
        }
    }

    override fun setCompoundDrawablesRelative(
        start: Drawable?, top: Drawable?,
        end: Drawable?,
        bottom: Drawable?
    ) {
        super.setCompoundDrawablesRelative(start, top, end, bottom)
        if (drawableBounds == null) {
            drawableBounds = Rect()
        }

        // Uses the same order as setCompoundDrawables, but reads the arguments directly.
        if (start != null) {
            start.copyBounds(drawableBounds!!)
        } else if (top != null) {
            top.copyBounds(drawableBounds!!)
        } else if (end != null) {
            end.copyBounds(drawableBounds!!)
        } else if (bottom != null) {
            bottom.copyBounds(drawableBounds!!)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)

        // Called from the superclass constructor before the fields are initialized
        if (textBounds == null) {
            return
        }

        alignDrawables()
    }
}
