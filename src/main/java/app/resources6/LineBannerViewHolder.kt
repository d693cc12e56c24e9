/*
 * Shows a line banner with a background color, title, sub-info and a thumbnail. The thumbnail's
 * size ratio comes from the item's width and height, and its image loads as WebP. Taps on the root
 * go to the listener with the banner.
 */
package app.resources6

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.collection.ui.LineBannerBinding
import com.lantania.model.layout.CommonContent
import ui.viewholder.LifecycleViewHolder
import app.image2.ImageFileFormat as ImageFormat
import app.image2.ImageLoader
import paging.ListItem
import app.util.AppUtils
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class LineBannerViewHolder(
    binding: ViewBinding,
    reference: WeakReference<LifecycleOwner>,
    callback: CommonContentListener
) : LifecycleViewHolder(binding, reference, callback) {

    override fun bind(item: ListItem, position: Int) {
        val content = item as CommonContent.LineBanner
        this.content = content
        with(binding as LineBannerBinding) {
            AppUtils.clipToRoundedOutline(root, 8f)
            root.setBackgroundColor(content.bgColor)
            title.text = content.title
            subInfo.text = content.subInfo
            // The ratio changes only when both sizes are positive. For example, 320 and 80 give
            // "320:80"; otherwise the thumbnail keeps its current ratio, which on a reused view is
            // the one from the previous item.
            if (content.width > 0 && content.height > 0) {
                val constraintLayoutParams =
                    thumbnail.layoutParams as ConstraintLayout.LayoutParams
                constraintLayoutParams.dimensionRatio = content.width.toString() + ":" + content.height
            }
            ImageLoader.load2(content.thumbnailImageUrl, thumbnail, ImageFormat.WEBP)

            // A new listener is set on each bind, so it captures the banner currently shown.
            root.setOnClickListener {
                callback.onContentClick(content)
            }
        }
    }

    /**
     * Only the thumbnail is cleared; the text and the color are overwritten on the next bind.
     */
    override fun recycle() {
        ImageLoader.clear((binding as LineBannerBinding).thumbnail)
    }
}
