/*
 * Measures a collapsing toolbar layout normally, but when the parent leaves the height unspecified
 * it measures again. The second pass uses an exact height reduced by the top inset of the status
 * bar and display cutout. If no root insets are available, or the inset is 0, the first
 * measurement stands.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.core.view.ViewCompat as WindowInsetsCompatHelper
import androidx.core.view.WindowInsetsCompat

@Keep
class FlexibleCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For a first-pass measured height of 300 and a top inset of 24, the second pass measures
        // with exactly 276.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            WindowInsetsCompatHelper.getRootWindowInsets(this)
                ?.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
                ?.top
                ?.let {
                    if (it > 0) {
                        val containerHeight = measuredHeight
                        val targetHeight = containerHeight - it
                        super.onMeasure(
                            widthMeasureSpec, MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY))
                    }
                }
        }
    }
}
