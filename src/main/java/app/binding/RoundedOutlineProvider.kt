package app.binding

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import util.AppServiceLocator

/**
 * ViewOutlineProvider that clips the view to a rounded rectangle whose corner radius
 * is [radius] multiplied by [AppServiceLocator.density].
 */
class RoundedOutlineProvider(
    val radius: Float
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The radius is in dp, so 8 on a screen of density 2.0 gives 16 px corners.
        val r = AppServiceLocator.density() * radius
        outline.setRoundRect(0, 0, view.width, view.height, r)
    }
}
