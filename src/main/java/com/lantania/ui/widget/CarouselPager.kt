/*
 * Shows pages as a carousel: side padding leaves neighbouring pages visible, and as they scroll
 * each page is shrunk, pulled toward the centre and tinted by its distance from the middle. The
 * constructor sets padding, margin and translationPx once, then the pager calls transformPage,
 * registered on itself, for each page on every scroll.
 */
package com.lantania.ui.widget

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lantania.R
import com.lantania.extensions.color
import com.lantania.extensions.toPx
import kotlin.math.abs

class CarouselPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ViewPager(context, attrs), ViewPager.PageTransformer {

    val argbEvaluator = ArgbEvaluator()
    val translationPx: Int

    init {
        // Clipping is off so scaled neighbour pages stay drawn inside the side padding.
        clipChildren = false
        clipToPadding = false
        overScrollMode = View.OVER_SCROLL_NEVER
        setPageTransformer(false, this)

        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.default_side_spacing)
        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
        pageMargin = paddingHorizontal / 2

        // Translation should scale it to the final container width
        with(resources.displayMetrics) {
            val scale = (widthPixels.toFloat() / (density * 2)) - ((paddingHorizontal - pageMargin) / density) * 2

            translationPx = context.toPx(scale)
        }
    }

    override fun transformPage(page: View, position: Float) {
        val pageWidth   = page.measuredWidth
        val pageOffset  = page.left - scrollX
        // A centred page gives 0 and scale 1; a page one pager width right gives 0.14, scale 0.86
        // and translationX of -0.14 × translationPx, pulling it inward.
        val pageWidthInRatio = (pageOffset + pageWidth/2 - measuredWidth/2) * .14f / measuredWidth
        val pageWidthTransform = (1 - abs(pageWidthInRatio))

        // Each page must hold a TapasRoundedImageView with id image, or the !! throws.
        val overlay = page.findViewById<TapasRoundedImageView>(R.id.image)!!

        // Applied while the page is within about 7.1 pager widths (1 / 0.14) of centre.
        if (pageWidthTransform > 0) {
            page.scaleX = pageWidthTransform
            page.scaleY = pageWidthTransform
            page.translationX = -translationPx * pageWidthInRatio
        }

        when {
            position < -1 -> overlay.setColorFilter(context.color(R.color.carousel_pager_overlay_start))
            // Position -0.5 blends halfway between the end and start overlay colours; at -1 it
            // reaches the start colour.
            position < 0 -> overlay.setColorFilter(
                argbEvaluator.evaluate(
                    abs(position),
                    context.color(R.color.carousel_pager_overlay_end),
                    context.color(R.color.carousel_pager_overlay_start)
                ) as Int
            )
            position == 0f -> overlay.setColorFilter(Color.TRANSPARENT)
            // Zero is matched above, so this covers (0, 1], mirroring the left side.
            position in 0f..1f -> overlay.setColorFilter(
                argbEvaluator.evaluate(
                    abs(position),
                    context.color(R.color.carousel_pager_overlay_end),
                    context.color(R.color.carousel_pager_overlay_start)
                ) as Int
            )
            else -> overlay.setColorFilter(context.color(R.color.carousel_pager_overlay_start))
        }
    }
}
