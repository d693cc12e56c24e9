package app.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.lantania.R

/**
 * Clips a view to a rectangle with rounded corners (default_image_corner_radius); kind 0 is the
 * book cover thumbnail of the novel cards (ui.viewholder.BookCoverViewHolder).
 */
class ClipOutlineProvider(private val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, view.resources.getDimension(R.dimen.default_image_corner_radius))
    }
}
