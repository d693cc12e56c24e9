/*
 * Pill-shaped language selector text with a language icon before the text and an arrow after it.
 * Centering, fixed height, padding, font, colors and background are all set once in init.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.service.AppServiceLocator
import com.lantania.extensions.drawable

class SeriesLanguageView(context: Context, attrs: AttributeSet?)
    : AppCompatTextView(context, attrs, 0) {

    init {
        val leftDrawable = context.drawable(R.drawable.ico_language)
        val leftIconDimension = AppServiceLocator.dp(12)
        // setCompoundDrawables draws each drawable at its own bounds, so both are given explicit
        // squares of 12dp and 14dp here.
        leftDrawable.bounds = Rect(0, 0, leftIconDimension, leftIconDimension)

        val rightDrawable = context.drawable(R.drawable.ico_arrow_right_14)
        val rightIconDimension = AppServiceLocator.dp(14)
        rightDrawable.bounds = Rect(0, 0, rightIconDimension, rightIconDimension)

        height = resources.getDimensionPixelSize(R.dimen.height_series_genre_view)
        setGravity(Gravity.CENTER)
        setPaddingRelative(resources.getDimensionPixelSize(R.dimen.padding_start_series_language_view), 0, resources.getDimensionPixelSize(R.dimen.padding_end_series_language_view), 0)
        typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        setTextColor(context.getColor(R.color.ink))
        setCompoundDrawablePadding(AppServiceLocator.dp(6))
        // Uses the left and right slots rather than start and end, so the icons keep their
        // physical sides in right-to-left layouts.
        setCompoundDrawables(leftDrawable, null, rightDrawable, null)

        setBackgroundResource(R.drawable.bg_series_language)
    }
}
