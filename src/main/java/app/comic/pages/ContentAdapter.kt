/*
 * Renders an episode page as a RecyclerView list of mixed rows: comic images, creator description,
 * top comments, custom ad, footer, related collection, next-episode link and a banner ad slot.
 * getItemViewType maps each UiContent subtype to a layout resource id. onCreateViewHolder turns
 * that id back into the matching holder and binding, and onBindViewHolder casts the item to the
 * type that holder expects, so all three `when` blocks must stay in step. Every binding gets the
 * adapter's lifecycleOwner, and ad rows are cleared when they are recycled.
 */
package app.comic.pages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import ads3.AdRouter
import ads3.AdSizeMode
import ads3.BannerAdManager
import ads3.BannerKind
import ads3.ContentType
import app.collection.ui.CollectionBinding
import app.databinding.BannerAdBinding
import app.databinding.ComicContentBinding
import app.databinding.CustomAdBinding
import app.databinding.ItemContentDescriptionBinding
import app.databinding.EpisodeFooterBinding
import app.databinding.NextEpisodeBinding
import app.databinding.TopCommentsBinding
import app.resources20.BaseEpisodeViewModel
import com.lantania.R
import app.util.payloadChange
import com.google.android.material.datepicker.CardRowDimensions
import com.lantania.extensions.getActivity
import app.series.SeriesAdapter as SeriesItemAdapter

/**
 * When adsManager is null, no banner is shown at creation and the lazy adManager resolves to null,
 * so binding an ad row loads nothing. helper and eventActions are handed on to the related
 * collection row and to several bindings.
 */
class ContentAdapter(
    val lifecycleOwner: LifecycleOwner,
    val adsManager: AdRouter?,
    val helper: CardRowDimensions,
    val eventActions: BaseEpisodeViewModel
) :
    ListAdapter<UiContent, BaseViewHolder>(PageDiffCallback) {

    /**
     * Resolved on the first bind of an ad row and then cached. The handler registered for
     * BannerKind.INSTANCE must be a BannerAdManager, or the cast throws on that first access.
     */
    val adManager: Lazy<BannerAdManager?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            adsManager?.let {
                it.getHandler(BannerKind.INSTANCE) as BannerAdManager
            }
        }

    override fun submitList(list: List<UiContent>?) {
        super.submitList(list)
        // A null list empties the adapter, and notifyDataSetChanged then invalidates every row
        // instead of relying only on the removal events from the diff.
        if (list == null) {
            notifyDataSetChanged()
        }
    }

    /**
     * The layout ids double as view type keys, and onCreateViewHolder switches on those same ids.
     * Any UiContent subtype not listed here throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ImageItem -> R.layout.item_content_image
            is CreatorItem -> R.layout.item_content_description
            is ListEntries -> R.layout.item_content_top_comments
            is ListItems -> R.layout.item_content_custom_ad
            is Footer -> R.layout.item_content_footer
            is CollectionContent -> R.layout.item_content_related_collection
            is NextEpisodeContent -> R.layout.view_next_episode
            // DividerItem is matched by equality rather than by type, and it is shown with the
            // native ad layout.
            DividerItem -> R.layout.item_content_native_ad
            else -> throw IllegalArgumentException()
        }

    /**
     * Each branch relies on the view type mapping: if the item at this position is not the type
     * the holder was created for, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        val binding: ViewDataBinding = when (holder) {
            is ComicContentViewHolder -> holder.binding.apply {
                lifecycleOwner = this@ContentAdapter.lifecycleOwner
                image = (item as ImageItem).image
            }
            is EpisodeDescriptionViewHolder -> holder.binding.apply {
                lifecycleOwner = this@ContentAdapter.lifecycleOwner
                descriptionState = item as CreatorItem
            }
            is TopCommentsViewHolder -> holder.binding.apply {
                lifecycleOwner = this@ContentAdapter.lifecycleOwner
                commentsState = item as ListEntries
            }
            is CustomAdViewHolder -> holder.binding.apply {
                lifecycleOwner = this@ContentAdapter.lifecycleOwner
                adState = item as ListItems
            }
            is EpisodeFooterViewHolder -> holder.binding.apply {
                lifecycleOwner = this@ContentAdapter.lifecycleOwner
                footerItem = item as Footer
            }
            is NextEpisodeFooterViewHolder -> holder.binding.apply {
                lifecycleOwner = this@ContentAdapter.lifecycleOwner
                nextEpisode = (item as NextEpisodeContent).nextEpisode
            }
            is NativeAdViewHolder -> holder.binding.apply {
                lifecycleOwner = this@ContentAdapter.lifecycleOwner
                // The ad row takes no data from the item. Every bind asks the banner manager again
                // to load a rectangle episode ad into the slot keyed by bannerAdLayout.bannerKey.
                adManager.value?.load(
                    root.context.getActivity(),
                    false,
                    bannerAdLayout.bannerKey,
                    AdSizeMode.RECTANGLE,
                    ContentType.EPISODE
                )
            }
            is RelatedCollectionViewHolder -> holder.binding.apply {
                lifecycleOwner = this@ContentAdapter.lifecycleOwner
                // collection!! throws if the item carries a null collection. The nested adapter
                // can be cast to SeriesItemAdapter because RelatedCollectionViewHolder installs
                // one in its constructor.
                collection = (item as CollectionContent).collection
                (recyclerView.adapter as SeriesItemAdapter).submitList(collection!!.series)
            }
            else -> throw IllegalArgumentException()
        }
        // Applies the new variables right away instead of on the next frame, so the row is
        // measured with its new content before it is laid out.
        binding.executePendingBindings()
    }

    /**
     * Works as the inverse of getItemViewType. eventActions is set once per inflated binding for
     * the comments, custom ad and footer rows and is not touched again on bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_content_image ->
                ComicContentViewHolder(ComicContentBinding.inflate(inflater, parent, false))
            R.layout.item_content_description ->
                EpisodeDescriptionViewHolder(ItemContentDescriptionBinding.inflate(inflater, parent, false))
            R.layout.item_content_top_comments ->
                TopCommentsViewHolder(
                    TopCommentsBinding.inflate(inflater, parent, false).apply {
                        eventActions = this@ContentAdapter.eventActions
                    }
                )
            R.layout.item_content_custom_ad ->
                CustomAdViewHolder(
                    CustomAdBinding.inflate(inflater, parent, false).apply {
                        eventActions = this@ContentAdapter.eventActions
                    }
                )
            R.layout.item_content_footer ->
                EpisodeFooterViewHolder(
                    EpisodeFooterBinding.inflate(inflater, parent, false).apply {
                        eventActions = this@ContentAdapter.eventActions
                    }
                )
            R.layout.view_next_episode ->
                NextEpisodeFooterViewHolder(NextEpisodeBinding.inflate(inflater, parent, false))
            R.layout.item_content_native_ad -> {
                val binding = BannerAdBinding.inflate(inflater, parent, false).apply {
                    // The ad is prepared only when the context resolves to an activity. Otherwise
                    // bannerAdLayout.adManager is not assigned.
                    val activity = parent.context.getActivity()
                    if (activity != null) {
                        // showBanner runs once per created ad holder, with the same key, size and
                        // content type that onBindViewHolder later passes to load.
                        bannerAdLayout.adManager = adsManager?.also {
                            it.showBanner(activity, bannerAdLayout.bannerKey, AdSizeMode.RECTANGLE, ContentType.EPISODE)
                        }
                    }
                }
                NativeAdViewHolder(binding)
            }
            // The nested list's decoration and adapter are set up in the holder's constructor.
            R.layout.item_content_related_collection ->
                RelatedCollectionViewHolder(
                    CollectionBinding.inflate(inflater, parent, false),
                    helper,
                    eventActions
                )
            else -> throw IllegalAccessException()
        }
    }

    /**
     * Emptying adContainer and dropping the manager reference detaches the ad views from this row
     * before the holder is reused.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        if (holder is NativeAdViewHolder) {
            val bannerAd = holder.binding.bannerAdLayout
            bannerAd.binding.adContainer.removeAllViews()
            bannerAd.adManager = null
        }
    }

    /**
     * This is a partial rebind. RecyclerView passes an empty payload list when a change carries no
     * payload, and that case takes the full bind. With payloads, only a top comments row is
     * updated in place by swapping commentsState. Every other holder falls through to the full
     * bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // For a top comments row, change.newData must be a ListEntries, or the cast throws.
        val change = payloadChange(payloads)
        if (holder is TopCommentsViewHolder) {
            holder.binding.commentsState = change.newData as ListEntries
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }
}
