/*
 * Image-load callback for the book cover content layout: kind 0 tints the blurred background with
 * a colour resource, kind 1 hides the thumbnail and any other kind shows it; the drawable is
 * ignored.
 */
package ui.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import app.layout.BookCoverContentBinding
import app.resources6.ColorResources

class ThumbnailLoadCallback(
    private val binding: BookCoverContentBinding,
    private val kind: Int
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        when (kind) {
            0 -> binding.errorImage.setColorFilter(binding.errorImage.context.getColor(ColorResources.black_05))
            1 -> binding.thumbnailImageView.visibility = View.GONE
            else -> binding.thumbnailImageView.visibility = View.VISIBLE
        }
    }
}
