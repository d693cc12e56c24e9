/*
 * Fits the series screen around the system bars and display cutout, in one of two roles chosen by
 * listenerId. Id 0 pads the toolbar's top by the bar height, even while the bars are hidden, and
 * consumes the insets so no child sees them. Any other id pads the view at the sides and pads the
 * bottom bar, then passes the insets on.
 */
package app.series

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.series2.SeriesFragmentBinding

class ScreenInsetsListener(
    val binding: SeriesFragmentBinding,
    val listenerId: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (listenerId) {
            0 -> {
                val bars = insets.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                val toolbar = binding.toolbar
                toolbar.setPadding(toolbar.paddingLeft, bars.top, toolbar.paddingRight, toolbar.paddingBottom)
                return WindowInsetsCompat.CONSUMED
            }

            else -> {
                val bars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                view.setPadding(bars.left, 0, bars.right, 0)
                val barBottom = binding.bottomBar
                barBottom.setPadding(barBottom.paddingLeft, barBottom.paddingTop, barBottom.paddingRight, bars.bottom)
                // The pager's bottom margin equals the bottom bar's added padding, so its content
                // ends above the system bar.
                binding.pager.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = bars.bottom
                }
                return insets
            }
        }
    }
}
