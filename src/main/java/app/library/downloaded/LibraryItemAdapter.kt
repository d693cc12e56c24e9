/*
 * Feeds three RecyclerView lists from one ListAdapter, with the mode fixed by the constructor
 * used: downloaded series, best collection series in a bottom sheet, or inbox activity items. Each
 * constructor picks its diff callback and packs its collaborators into the same three loosely
 * typed fields. The meaning of those fields therefore depends on the mode, and every later cast
 * must match it. Creating a holder wires in objects shared by all rows, and binding pushes the
 * item at a position. In the downloaded mode, change payloads let a row refresh only its count or
 * size text.
 */
package app.library.downloaded

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ActivityLogItemBinding
import app.collection.ui.SeriesInfoBinding
import app.downloads.bindDownloadSize
import app.fragment.ActivityLogListener
import app.fragment.InboxItemDiffCallback
import app.fragment.InboxViewModel
import app.parcel.BestCollectionSheetViewModel
import app.resources2.StringRes
import app.resources6.MoreLoadViewHolder
import app.series.BannerType
import app.series.BindingViewHolder
import app.series.ItemDiffCallback
import app.series.SeriesItemType
import app.series.SeriesSelectListener
import app.series.databinding.DownloadedSeriesBinding
import app.format.SeriesDataHolder
import app.util.toDataChange
import com.lantania.model.download.DownloadedSeries
import com.lantania.model.inbox.ActivityLog
import com.lantania.model.inbox.InboxItem
import com.lantania.model.inbox.InboxMoreLoad
import com.lantania.model.series.Series
import com.lantania.ui.bottomsheet.BestCollectionSheet

class LibraryItemAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder> {

    // Selects the list this adapter serves: 0 downloaded series, 1 best collection series, 2 inbox activity
    val viewType: Int
    /**
     * Holds the LifecycleOwner in modes 0 and 2, but the SeriesItemType in mode 1. eventActions
     * holds the edit mode LiveData in mode 0 and the listener view model in the other modes.
     */
    val lifecycleOwner: Any?
    val eventActions: Any
    /**
     * Holds the ContentListViewModel in mode 0, the BestCollectionSheet in mode 1 and the
     * SeriesDataHolder in mode 2.
     */
    val secondary: Any

    /**
     * Mode 0 stores editMode in eventActions and stores the parameter named eventActions in
     * secondary.
     */
    constructor(lifecycleOwner: LifecycleOwner?, editMode: MutableLiveData<Boolean>, eventActions: ContentListViewModel)
            : super(DownloadDiffCallback.SERIES_CALLBACK) {
        viewType = 0
        this.lifecycleOwner = lifecycleOwner
        this.eventActions = editMode
        this.secondary = eventActions
    }

    /**
     * Mode 2. The inbox diff callback is cast so the Any-typed ListAdapter can take it.
     */
    constructor(lifecycleOwner: LifecycleOwner?, viewModel: InboxViewModel, textBuilder: SeriesDataHolder)
            : super(InboxItemDiffCallback as DiffUtil.ItemCallback<Any>) {
        viewType = 2
        this.lifecycleOwner = lifecycleOwner
        this.eventActions = viewModel
        this.secondary = textBuilder
    }

    /**
     * Mode 1 has no lifecycle owner, so itemType is stored in the lifecycleOwner field.
     */
    constructor(sheet: BestCollectionSheet, itemType: SeriesItemType, eventActions: BestCollectionSheetViewModel)
            : super(ItemDiffCallback.SERIES_CALLBACK) {
        viewType = 1
        this.secondary = sheet
        this.lifecycleOwner = itemType
        this.eventActions = eventActions
    }

    /**
     * Only mode 0 supplies real ids, from DownloadedSeries.id. The other modes return the default
     * from super.
     */
    override fun getItemId(position: Int): Long =
        when (viewType) {
            0 -> (getItem(position) as DownloadedSeries).id
            else -> super.getItemId(position)
        }

    /**
     * Only mode 2 has more than one row type. The other modes get super's single type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            2 -> {
                // ActivityLog maps to 0 and InboxMoreLoad to 1, the same numbers that
                // onCreateViewHolder switches on. Any other InboxItem throws.
                when (getItem(position) as InboxItem) {
                    is ActivityLog -> 0
                    is InboxMoreLoad -> 1
                    else -> throw IllegalArgumentException("Unknown item type : ${this.getItem(position)}")
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * An empty payload list, or a change these branches do not cover, goes to super, which calls
     * the two-argument onBindViewHolder below for a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (viewType) {
            0 -> {
                with((holder as DownloadedSeriesViewHolder).binding) {
                    if (payloads.isNotEmpty()) {
                        // The payload yields the old and new item. Only the first matching branch
                        // runs, so when the count and the size change together, only the count
                        // text is updated.
                        val (oldItem, newItem) = payloads.toDataChange<DownloadedSeries>()
                        when {
                            // Episode count update
                            oldItem.downloadEpisodeCnt != newItem.downloadEpisodeCnt -> {
                                // The plural form is chosen by the count, and the count is also
                                // the format argument: 3 picks the form for 3 and inserts "3".
                                episodeCountView.text = root.resources.getQuantityString(
                                    StringRes.episode_cnt,
                                    newItem.downloadEpisodeCnt,
                                    newItem.downloadEpisodeCnt
                                )
                            }
                            // Download progress or size update
                            oldItem.downloading != newItem.downloading || oldItem.size != newItem.size -> {
                                // The !! throws if this binding's sizeView is null.
                                sizeView!!.bindDownloadSize(newItem.downloading, newItem.size)
                            }
                            else -> super.onBindViewHolder(holder, position, payloads)
                        }
                    } else {
                        super.onBindViewHolder(holder, position, payloads)
                    }
                }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The viewType parameter is the row type from getItemViewType, while this.viewType is the
     * mode. Only mode 2 reads the parameter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (this.viewType) {
            // The downloading LiveData and the view model are the same for every row, so they are
            // set once when the holder is created, not on each bind.
            0 -> DownloadedSeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
                binding.downloadingLiveData = eventActions as LiveData<Boolean>
                binding.viewModel = secondary as ContentListViewModel
                DownloadedSeriesViewHolder(binding)
            }
            1 -> {
                val infoBinding = SeriesInfoBinding(LayoutInflater.from(parent.context).inflate(com.lantania.R.layout.item_series, parent, false))
                BindingViewHolder(infoBinding)
            }
            else -> when (viewType) {
                0 -> ActivityLogItemBinding(
                    LayoutInflater.from(parent.context).inflate(app.resource.LayoutRes.item_inbox_activity, parent, false)
                ).apply {
                    // The lifecycle owner lets the row's binding observe LiveData. The listener
                    // and the formatter come from the mode 2 fields.
                    this.lifecycleOwner = this@LibraryItemAdapter.lifecycleOwner as LifecycleOwner?
                    this.mListener = eventActions as ActivityLogListener
                    this.mFormatter = secondary as SeriesDataHolder
                }.let { app.fragment.BindingViewHolder(it) }
                // The load-more row is built from the parent alone and never receives an item.
                1 -> MoreLoadViewHolder(parent)
                else -> throw IllegalArgumentException("Unknown view type")
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            // executePendingBindings applies the new values immediately, so a recycled row does
            // not show the previous item's values for a frame.
            0 -> (holder as DownloadedSeriesViewHolder).binding.apply {
                series = getItem(position) as DownloadedSeries
                this.position = position
                lifecycleOwner = this@LibraryItemAdapter.lifecycleOwner as LifecycleOwner?
                executePendingBindings()
            }
            1 -> {
                // In this mode, lifecycleOwner holds the SeriesItemType and secondary holds the
                // sheet, which supplies the item width.
                val binding = (holder as BindingViewHolder).binding
                val itemType = this.lifecycleOwner as SeriesItemType
                val itemWidth = (secondary as BestCollectionSheet).itemWidth
                val layoutParams = binding.coverView.layoutParams
                val bannerType = BannerType.RECT_BANNER
                val series = getItem(position) as Series
                // Rect banners (the item type's cover, or a series with a rect banner URL, as the
                // state below) set height to 1.5 × itemWidth, and others set width; e.g. itemWidth
                // 200 gives height 300. The other dimension keeps its layout value.
                if (itemType.cover == bannerType || series.rectBannerUrl != null) {
                    layoutParams.height = (itemWidth.toFloat() * 1.5f).toInt()
                } else {
                    layoutParams.width = itemWidth
                }
                binding.series = series
                // Rank is one-based, so position 0 shows rank 1.
                binding.rank = position + 1
                binding.position = position
                // A series with a rect banner URL is drawn as RECT_BANNER even when the item
                // type's cover differs. This matches the sizing branch above.
                binding.state = if (series.rectBannerUrl != null) {
                    itemType.copy(cover = bannerType)
                } else {
                    itemType
                }
                binding.listener = eventActions as SeriesSelectListener
                binding.executePendingBindings()
            }
            else -> {
                // Load-more holders fail this check, so they are left unbound.
                if (holder is app.fragment.BindingViewHolder) {
                    holder.binding.apply {
                        mActivity = getItem(position) as ActivityLog
                        // The field has no setter to mark it dirty: a recycled row binds anew.
                        invalidateAll()
                        executePendingBindings()
                    }
                }
            }
        }
    }
}
