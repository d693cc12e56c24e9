package util

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Binding helpers that the toast bindings call from their executeBindings.
 */
object AppUtils {

    /** Gives the view a solid background of the given colour with rounded corners. */
    @JvmStatic
    fun applyRoundedBackground(color: Int, view: View) {
        view.background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = 4 * view.resources.displayMetrics.density
        }
    }
}
