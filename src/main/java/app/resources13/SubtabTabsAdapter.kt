package app.resources13

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.image2.ImageFormat2
import app.image2.ImageLoader
import app.util.AppUtils
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.lantania.model.layout.Subtab
import events.ListenerEvent
import player.EventInfo
import player.PlaybackObserver
import player.PlayerListener
import tabs.TabConfigurator
import tabs.TabEntry
import util.AppServiceLocator
import java.io.File

/**
 * kind selects what invoke does. With 1 it passes subtabs to a PlayerListener, and otherwise it
 * only casts the item. The secondary constructor fixes kind at 2.
 */
class SubtabTabsAdapter(private val subtabs: List<*>, private val kind: Int) :
    TabConfigurator, ListenerEvent, FileDownloadTask.Callback {

    constructor(
        eventInfo: EventInfo,
        subtabList: List<*>
    ) : this(subtabList, 2)

    override fun configureTab(item: TabEntry, position: Int) {
        // subtabs is untyped, so every element must be a Subtab or the cast throws.
        val subtab = subtabs[position] as Subtab
        // The tab layout is inflated only when no custom view exists. If there is still none, the
        // tab is left unconfigured.
        val itemView = item.customView ?: run {
            item.setCustomView(LayoutIds.main_home_tab_item)
            item.customView
        } ?: return
        val margin = AppServiceLocator.dpToPx(12)
        // Example: textImageWidth 82 gives dpToPx(80)/2, about 40dp in px. The background then
        // adds 12dp on each side, 64dp in total.
        val textImageWidth = AppServiceLocator.dpToPx(subtab.textImageWidth - 2) / 2
        val backgroundWidth = margin * 2 + textImageWidth

        val textView = itemView.findViewById<TextView>(ViewIds.defaultTextView)!!.apply {
            updateLayoutParams { width = textImageWidth }
            text = subtab.title
        }

        itemView.findViewById<ImageView>(ViewIds.tabBackgroundImageView).apply {
            layoutParams.width = backgroundWidth
            ImageLoader.load(
                subtab.backgroundImageUrl, this, ImageFormat2.WEBP, null, null, null, 0, null, 0, null, null,
                { visibility = View.VISIBLE }, 3670008
            )
            AppUtils.clipToRoundedOutline(this, 16f)
        }

        val titleImageView = itemView.findViewById<ImageView>(ViewIds.tabTitleImageView)
        // The title text is swapped for the image only when the loader calls back, so the text
        // stays otherwise.
        ImageLoader.load(
            subtab.textImageUrl, titleImageView, ImageFormat2.WEBP, null, null, null, 0, null, 0, null, null, {
                textView.visibility = View.GONE
                titleImageView.visibility = View.VISIBLE
            }, 4194296
        )

        itemView.findViewById<ImageView>(ViewIds.tabNewImageView)!!.visibility =
            if (subtab.isNew) View.VISIBLE else View.GONE

        // Only the last tab gets 11dp end padding; the others get 3dp on both sides.
        item.view.setPaddingRelative(
            AppServiceLocator.dpToPx(3),
            0,
            if (position == subtabs.size - 1) AppServiceLocator.dpToPx(11) else AppServiceLocator.dpToPx(3),
            0
        )
    }

    override fun invoke(item: Any) {
        when (kind) {
            1 -> (item as PlayerListener).onItems(subtabs)
            else -> (item as PlaybackObserver).javaClass
        }
    }

    override fun onComplete(result: File) {
        ModelManager.TaskHandler.Companion.a(subtabs, result)
    }
}
