/*
 * Shows a row of cards by turning each ListItem into one of two holder types. ComicCard items get
 * a ComicCardHolder with the common_content_horizontal layout, and NovelCard items get a
 * NovelCardHolder with the book-cover layout. The CoverType ordinal ties getItemViewType to the
 * branch chosen in onCreateViewHolder, and onBindViewHolder then hands the item to the holder of
 * the matching type. All holders share the weak lifecycle reference and the callback. Attach and
 * detach events start and stop each holder's collecting, so collecting runs only while the card is
 * on screen.
 */
package app.resources6

import app.resources19.LayoutIds
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.collection.ui.ComicCardBinding
import app.collection.ui.ContentBinding
import com.lantania.model.layout.CommonContent
import paging.ListItem
import ui.viewholder.BaseViewHolder
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class CardContainerAdapter(
    private val containerId: Int,
    private val lifecycleRef: WeakReference<LifecycleOwner>,
    private val callback: CommonContentListener
) : ListAdapter<ListItem, BaseViewHolder>(BannerContainerDiffCallback()) {

    /**
     * Any item that is neither a ComicCard nor a NovelCard throws here, so a list holding a third
     * kind fails during layout instead of being skipped.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CommonContent.ComicCard -> CoverType.CARD.ordinal
            is CommonContent.NovelCard -> CoverType.BOOK_COVER.ordinal
            else -> throw IllegalArgumentException("Unknown viewType: ${getItem(position)}")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        // Binding needs the holder and the item to agree; when the safe cast yields null, nothing
        // is bound and the holder keeps whatever it showed before.
        when (holder) {
            is ComicCardHolder -> (item as? CommonContent.ComicCard)?.let {
                holder.bind(it, position)
            }
            is NovelCardHolder -> (item as? CommonContent.NovelCard)?.let {
                holder.bind(it, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            CoverType.CARD.ordinal -> {
                // attachToParent is false because RecyclerView adds the returned view to the
                // parent itself.
                val binding: ComicCardBinding = DataBindingUtil.inflate(
                    inflater,
                    LayoutIds.common_content_horizontal_view_holder,
                    parent,
                    false
                )
                ComicCardHolder(
                    1,
                    binding,
                    callback,
                    lifecycleRef
                )
            }
            CoverType.BOOK_COVER.ordinal -> {
                val binding: ContentBinding = DataBindingUtil.inflate(
                    inflater,
                    LayoutIds.common_content_book_cover_horizontal_view_holder,
                    parent,
                    false
                )
                NovelCardHolder(
                    containerId,
                    binding,
                    callback,
                    lifecycleRef
                )
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * Holders of any other BaseViewHolder type are ignored here and in onViewDetachedFromWindow.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        when (holder) {
            is ComicCardHolder -> holder.startCollecting()
            is NovelCardHolder -> holder.startCollecting()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        when (holder) {
            is ComicCardHolder -> holder.stopCollecting()
            is NovelCardHolder -> holder.stopCollecting()
        }
    }
}
