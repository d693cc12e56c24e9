/*
 * Scales the drawable uniformly so that its height equals the view's height, by rebuilding the
 * image matrix from a layout-change listener that is registered only while the view is attached.
 * An integer styled attribute, read once at construction, decides whether the scaled image stays
 * at the left edge or is shifted so that its right edge meets the view's right edge.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView as BaseImageView
import common.R

open class FitHeightImageView(
    context: Context, attrs: AttributeSet?
) : BaseImageView(context, attrs) {

    // Scales the drawable so that its height fills the view after each layout pass.
    private val layoutChangeListener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        val rawIntrinsicWidth = drawable?.intrinsicWidth ?: -1
        val rawIntrinsicHeight = drawable?.intrinsicHeight ?: -1

        // A missing drawable gives -1, so the matrix stays as it is until there is a sized
        // drawable and the view has a height.
        if (rawIntrinsicWidth <= 0 || rawIntrinsicHeight <= 0 || height <= 0) {
            return@OnLayoutChangeListener
        }

        // For example, a view 300px high and a 150x100 drawable give a ratio of 3, so the image
        // becomes 450px wide.
        val ratio = height.toFloat() / rawIntrinsicHeight.toFloat()
        imageMatrix = Matrix().apply {
            setScale(ratio, ratio)
            if (scaleType != 0) {
                // This shifts by the view width minus the scaled width. A 400px view and a 450px
                // image move left by 50px, so the right edges line up.
                postTranslate(width - rawIntrinsicWidth * ratio, 0f)
            }
        }
    }

    private val scaleType: Int

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FitHeightImageView).apply {
            scaleType = getInt(R.styleable.FitHeightImageView_fhiv_scaleType, 0)
        }.recycle()
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(layoutChangeListener)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
