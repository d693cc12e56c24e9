/*
 * Material button with a loading state shown two ways at once. setLoading swaps the icon for an
 * extra-small indeterminate circular indicator, while draw paints a separately built
 * CircularProgressDrawable centered over the button. setIcon stores every icon other than the
 * loading one in savedIcon. Because of that, turning loading off restores whichever icon was set
 * last. The spinner color is read from the progress_color attribute as an index into
 * HexColor.entries.
 */
package com.lantania.ui.widget.button

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.R as MaterialR
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import app.swiperefresh.CircularProgressDrawable
import app.swiperefresh.HexColor
import resources.R

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : MaterialButton(context, attributeSet, 0) {
    private val loadingIcon: IndeterminateDrawable<CircularProgressIndicatorSpec>
    private var savedIcon: Drawable? = null
    private var loading = false
    private val progressDrawable: CircularProgressDrawable
    private val indicatorSize: Float

    init {
        val loadingSize =
            CircularProgressIndicatorSpec(
                ContextThemeWrapper(context, MaterialR.style.Theme_Material3_DayNight),
                null,
                0,
                MaterialR.style.Widget_Material3_CircularProgressIndicator_ExtraSmall
            ).apply {
                indicatorColors = intArrayOf(0)
                trackCornerRadius = 4
            }
        loadingIcon = IndeterminateDrawable.createCircularDrawable(context, loadingSize)
        // Density comes from the system resources; at density 3 the indicator is 16.5 × 3 = 49.5
        // px wide with a 2 × 3 = 6 px stroke.
        val scale = Resources.getSystem().run {
            displayMetrics.density
        }

        val styleAttrs: TypedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.LoadingButton,
        )

        // A missing attribute falls back to index 0, the first entry; an index past the end of
        // entries throws IndexOutOfBoundsException.
        val progressColor =
            HexColor.entries[styleAttrs.getInteger(R.styleable.LoadingButton_progress_color, 0)]
        styleAttrs.recycle()

        indicatorSize = 16.5f * scale //px
        progressDrawable = CircularProgressDrawable(
            2f * scale,
            indicatorSize, //px
            progressColor
        )
        // Started once here and never stopped in this class; draw paints it only while loading is
        // true.
        progressDrawable.start()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (loading) {
            // Moves the origin so the indicator is centered; on a 200 × 60 px button with a 33 px
            // indicator the shift is 83.5 px right and 13.5 px down.
            canvas.translate(
                width / 2f - indicatorSize / 2,
                height / 2f - indicatorSize / 2
            )
            progressDrawable.draw(canvas)
        }
    }

    override fun setIcon(icon: Drawable?) {
        // Identity check keeps the loading indicator out of savedIcon, so setLoading(false) never
        // restores the spinner itself.
        if (icon !== loadingIcon) savedIcon = icon
        super.setIcon(icon)
    }

    fun setLoading(isLoading: Boolean) {
        // Repeated calls with the same state return early and leave the current icon untouched.
        if (loading == isLoading) {
            return
        }
        loading = isLoading
        icon = if (isLoading) loadingIcon else savedIcon
    }
}
