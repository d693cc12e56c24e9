/*
 * Implements the tab mediator's per-tab callback: each call inflates the tab item layout once,
 * sizes text and background from the sub-tab's image width, and starts image loads whose callbacks
 * change view visibility when each resource arrives.
 */
package app.resources13

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.image2.ImageFileFormat
import app.image2.ImageLoader
import app.util.AppUtils
import com.lantania.model.layout.Subtab
import com.google.android.material.tabs.TabLayout.Tab as TabEntry
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy as TabConfigurator
import util.AppServiceLocator

/**
 * The home sub-tabs' tab views: each tab shows its sub-tab's background and title images (the
 * title text until the image loads) and a new badge.
 */
class SubtabTabsAdapter(private val subtabs: List<*>) : TabConfigurator {

    override fun onConfigureTab(item: TabEntry, position: Int) {
        // The list is untyped, so a non-Subtab element makes this cast throw.
        val subtab = subtabs[position] as Subtab
        // Reuses an existing custom view; if inflation still leaves none, the tab is left
        // unconfigured.
        val itemView = item.customView ?: run {
            item.setCustomView(LayoutIds.main_home_tab_item)
            item.customView
        } ?: return
        val margin = AppServiceLocator.dpToPx(12)
        // Worked example: textImageWidth 62 gives dpToPx(60) / 2, so at density 2 that is 60 px,
        // and the background adds 12 dp per side for 108 px.
        val textImageWidth = AppServiceLocator.dpToPx(subtab.textImageWidth - 2) / 2
        val backgroundWidth = margin * 2 + textImageWidth

        val textView = itemView.findViewById<TextView>(ViewIds.defaultTextView)!!.apply {
            updateLayoutParams { width = textImageWidth }
            text = subtab.title
        }

        itemView.findViewById<ImageView>(ViewIds.tabBackgroundImageView)!!.apply {
            layoutParams.width = backgroundWidth
            ImageLoader.load(subtab.backgroundImageUrl, this, ImageFileFormat.WEBP, resourceReady = { visibility = View.VISIBLE })
            AppUtils.clipToRoundedOutline(this, 16f)
        }

        val titleImageView = itemView.findViewById<ImageView>(ViewIds.tabTitleImageView)!!
        ImageLoader.load(subtab.textImageUrl, titleImageView, ImageFileFormat.WEBP, resourceReady = {
            textView.visibility = View.GONE
            titleImageView.visibility = View.VISIBLE
        })

        itemView.findViewById<ImageView>(ViewIds.tabNewImageView)!!.visibility =
            if (subtab.isNew) View.VISIBLE else View.GONE

        // Every tab gets 3 dp start padding; the last one gets 11 dp at its end instead of 3 dp.
        item.view.setPaddingRelative(
            AppServiceLocator.dpToPx(3),
            0,
            if (position == subtabs.size - 1) AppServiceLocator.dpToPx(11) else AppServiceLocator.dpToPx(3),
            0
        )
    }
}
