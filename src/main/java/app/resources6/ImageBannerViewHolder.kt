/*
 * Shows a single banner image that fits the width, inside a root view with its corners rounded by
 * 16, and loads the image as WebP. recycle clears the image view, and bind loads the new image
 * again.
 */
package app.resources6

import androidx.viewbinding.ViewBinding
import app.collection.ui.FitWidthImageBinding
import com.lantania.model.layout.CommonContent
import ui.viewholder.LifecycleViewHolder
import app.image2.ImageFileFormat as ImageFormat
import app.image2.ImageLoader
import paging.ListItem
import app.util.AppUtils
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class ImageBannerViewHolder(
    binding: ViewBinding,
    reference: WeakReference<LifecycleOwner>,
    callback: CommonContentListener
) : LifecycleViewHolder(binding, reference, callback) {

    override fun bind(item: ListItem, position: Int) {
        val content = item as CommonContent.ImageBanner
        this.content = content
        with(binding as FitWidthImageBinding) {
            // The outline is set again on every bind rather than once in the constructor.
            AppUtils.clipToRoundedOutline(root, 16f)

            ImageLoader.load2(content.imageUrl, imageView, ImageFormat.WEBP)
        }
    }

    override fun recycle() {
        // Clears the image view before reuse, so the next bind starts from an empty view.
        ImageLoader.clear((binding as FitWidthImageBinding).imageView)
    }
}
