/*
 * Sizes an image view's height from its width and, after layout, enlarges the view from its
 * top-left corner by a fixed pixel amount. onMeasure uses the drawable's aspect ratio, or the
 * public ratio when there is no drawable, and caps the height at maxHeight. The layout listener is
 * added on attach and removed on detach. It removes itself when neither a drawable nor a ratio is
 * set, or when the scale type is neither centerCrop nor fitEnd. Otherwise it scales the view and
 * fills clipRect, which onDraw then clips to; for fitEnd with a drawable it also shifts the view
 * up by half the drawable's overflow.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView as BaseImageView
import kotlin.math.min
import app.resources18.StyleableRes

class FitWidthImageView(context: Context, attrs: AttributeSet?) : BaseImageView(context, attrs) {

    /**
     * Integer from the fwiv_scaleType attribute, compared only against ScaleTypeValues.centerCrop
     * and fitEnd; it is 0 when the attribute is absent.
     */
    private val scaleType: Int
    /**
     * Pixel amount added to both width and height to get the scale factors; the default of 0 gives
     * a scale of 1.
     */
    private val additionalTranY: Float

    /**
     * Starts empty. While it is empty onDraw does not clip; once the layout listener fills it,
     * onDraw draws only inside it.
     */
    val clipRect = Rect()
    /**
     * A value of 0 means not yet computed; the listener fills it once and reuses it on later
     * layouts.
     */
    var finalTransY = INITIAL_VALUE.toFloat()
        private set
    /**
     * Height-to-width factor used by onMeasure when there is no drawable; 0 means unset. It also
     * keeps the layout listener attached when there is no drawable.
     */
    var ratio = INITIAL_VALUE.toFloat()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.FitWidthImageView)
        scaleType = typedArray.getInt(StyleableRes.FitWidthImageView_fwiv_scaleType, INITIAL_VALUE)
        additionalTranY =
            typedArray.getDimension(StyleableRes.FitWidthImageView_fwiv_additional_tranY, INITIAL_VALUE.toFloat())
        typedArray.recycle()
    }

    private val layoutChangeListener = FitWidthLayoutChangeListener()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDraw(canvas: Canvas) {
        // save/restore keeps the clip from reaching anything drawn after this view.
        canvas.save()
        if (!clipRect.isEmpty) canvas.clipRect(clipRect)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val inHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        // An EXACTLY height is kept as given. Otherwise, for a 1080 px width and a 400x300
        // drawable, the height is 1080*300/400 = 810, then reduced to maxHeight if that is
        // smaller.
        if (drawable != null && inHeightMode != MeasureSpec.EXACTLY) {
            val inWidthSize = MeasureSpec.getSize(widthMeasureSpec)
            val outHeightSize = (inWidthSize.toFloat() * drawable.intrinsicHeight / drawable.intrinsicWidth).toInt()
            val outWidthSize = inWidthSize

            setMeasuredDimension(outWidthSize, min(outHeightSize, maxHeight))
        } else {
            // With a ratio of 0.5 and a 1080 px width this measures 1080x540, again capped by
            // maxHeight.
            if (ratio == INITIAL_VALUE.toFloat() || inHeightMode == MeasureSpec.EXACTLY)
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            else {
                val inWidthSize = MeasureSpec.getSize(widthMeasureSpec)
                val outHeightSize = inWidthSize * ratio
                val outWidthSize = inWidthSize
                setMeasuredDimension(outWidthSize, min(outHeightSize.toInt(), maxHeight))
            }
        }
    }

    private inner class FitWidthLayoutChangeListener : OnLayoutChangeListener {
        override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
            // The `or` means the listener detaches on its first call for any scale type other than
            // centerCrop or fitEnd, so no scaling is ever applied in that case.
            if ((drawable == null && ratio == INITIAL_VALUE.toFloat()) ||
                    (scaleType != ScaleTypeValues.centerCrop && scaleType != ScaleTypeValues.fitEnd)) {
                removeOnLayoutChangeListener(this)
            } else {
                // With the pivot at the top-left, scaling grows the view only rightward and
                // downward, so its top-left corner stays in place.
                v.pivotX = 0f
                v.pivotY = 0f

                val width = v.width
                val height = v.height
                // For example, additionalTranY 40 on a 200 px wide view gives scaleX (200+40)/200
                // = 1.2.
                val horizontalScale = (width + additionalTranY) / width
                val verticalScale = (height + additionalTranY) / height

                v.scaleX = horizontalScale
                v.scaleY = verticalScale

                // Clip the scaled view
                clipRect.apply {
                    left = 0
                    top = 0
                    right = width
                    bottom = height
                }
            }

            // This runs whether or not the block above ran. Here width and height are the view's
            // own properties, not the locals above.
            if (scaleType == ScaleTypeValues.fitEnd && drawable != null) {
                if (finalTransY == INITIAL_VALUE.toFloat()) {
                    // For a 400x600 drawable in a 200 px wide, 250 px tall view: 600*(200/400) -
                    // 250 = 50, so translationY becomes -25.
                    finalTransY = drawable.intrinsicHeight * (width / drawable.intrinsicWidth.toFloat()) - height
                }
                v.translationY = -(finalTransY / 2)
            }
        }
    }

    companion object {
        /**
         * Zero acts as the "unset" marker for ratio and finalTransY, and as the default for both
         * attributes.
         */
        const val INITIAL_VALUE = 0
    }
}
