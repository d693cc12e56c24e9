/*
 * Shows a promotion banner as a title plus an icon inside a root view with its corners rounded by
 * 16. The icon's size ratio comes from the item's width and height, and the icon loads as WebP.
 * Taps on the root go to the listener with the banner.
 */
package app.resources6

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.collection.ui.PromotionBannerBinding
import com.lantania.model.layout.CommonContent
import ui.viewholder.LifecycleViewHolder
import app.image2.ImageFileFormat as ImageFormat
import app.image2.ImageLoader
import paging.ListItem
import app.util.AppUtils
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class PromotionBannerViewHolder(
    binding: ViewBinding,
    reference: WeakReference<LifecycleOwner>,
    callback: CommonContentListener
) : LifecycleViewHolder(binding, reference, callback) {

    override fun bind(item: ListItem, position: Int) {
        val content = item as CommonContent.PromotionBanner
        this.content = content

        with(binding as PromotionBannerBinding) {
            AppUtils.clipToRoundedOutline(root, 16f)
            title.text = content.title
            // The ratio is set only when both sizes are above zero. For example, 64 and 64 give
            // "64:64"; a zero or negative size leaves the ratio from the layout or from the
            // previous bind.
            if (content.width > 0 && content.height > 0) {
                val constraintLayoutParams = icon.layoutParams as ConstraintLayout.LayoutParams
                constraintLayoutParams.dimensionRatio = content.width.toString() + ":" + content.height
            }
            ImageLoader.load2(content.iconImageUrl, icon, ImageFormat.WEBP)
            // The click lambda captures this banner, and each bind replaces the listener.
            root.setOnClickListener {
                callback.onContentClick(content)
            }
        }
    }

    /**
     * Only the icon image is cleared; the title and ratio stay until the next bind.
     */
    override fun recycle() {
        ImageLoader.clear((binding as PromotionBannerBinding).icon)
    }
}
