/*
 * A single RecyclerView ListAdapter serves six unrelated lists. The integer adapterType, fixed by
 * whichever public constructor was used, picks the branch taken in every override. For each list,
 * getItemViewType maps an item or position to a view type, and onCreateViewHolder inflates the
 * matching data-binding layout and attaches the event handler cast to the type that layout
 * expects. onBindViewHolder then pushes the item into the binding, while the payload overload
 * handles partial updates and otherwise falls back to a full bind. Only the downloaded-episode
 * list has a row count that differs from its backing list, because it appends a footer.
 */
package app.library.downloaded

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.LibraryRecentViewModel
import app.action.RecentItemViewHolder
import app.library2.ItemSource
import app.library2.ListItemAdapter
import app.resource.InboxGiftViewModel
import app.resource.LayoutRes as LayoutResInbox
import app.resource.StringIds
import app.resources2.LayoutRes
import app.resources2.LibraryUpdatedViewModel
import app.resources3.LayoutRes as LayoutResInk
import app.resources6.MoreLoadViewHolder
import app.series.ItemDiffCallback
import app.series.databinding.DownloadHeaderBinding
import app.series.databinding.DownloadedEpisodeItemBinding
import app.series.databinding.SeriesInfoBinding
import app.series.databinding.SeriesNewEpisodeBinding
import app.store.databinding.ItemInkEarningCampaignBinding as InkEarningCampaignBinding
import app.store.databinding.AbstractInkEarningBinding as InkEarningHeaderBinding
import app.store.databinding.InkEarningItemBinding
import app.inbox.GiftEmptyViewHolder
import app.inbox.GiftFooterViewHolder
import app.inbox.GiftSectionViewHolder
import app.inbox.GiftViewHolder
import app.inbox.InboxGiftActionListener
import app.inbox.InboxGiftDiffCallback
import app.inbox.AbstractInboxGiftItem as InboxGiftHeader
import app.binding4.AbstractGiftCookieBinding
import app.binding4.GiftInboxItemBinding
import app.binding4.InboxMessageItemBinding
import app.binding4.InboxPinnedHeaderBinding
import app.binding4.WelnoVelBinding as MondayInkItemBinding
import ads.AdCampaignHandler
import ads.AdDiffCallback
import ads.BannerViewHolder
import ads.EarnItemViewHolder
import ads.InkEarnViewModel
import ads.InviteViewHolder
import claim.EarningItem
import com.lantania.model.ads.AdCampaign
import com.lantania.model.download.DownloadedEpisode
import com.lantania.model.inbox.InboxGift
import com.lantania.model.inbox.InboxGiftItem
import com.lantania.model.inbox.InboxMessage
import com.lantania.model.inbox.InboxMoreLoad
import com.lantania.model.marketing.WelnoVel
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.model.series.Series
import inbox.InboxItemDiffCallback
import inbox.InboxMessageAdapter
import inbox.InboxMessageListener
import inbox.InboxViewModel
import app.util.toDataChange
import kotlin.NoWhenBranchMatchedException

// adapterType selects which of the list variants below this adapter serves
internal class MixedItemAdapter private constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val eventHandler: Any,
    private val adapterType: Int,
    diffCallback: DiffUtil.ItemCallback<Any>
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Type 0, downloaded episodes, with a footer row after the last episode.
     */
    constructor(lifecycleOwner: LifecycleOwner, eventActions: DownloadedEpisodeViewModel)
        : this(lifecycleOwner, eventActions, 0, DownloadDiffCallback.EPISODE_CALLBACK)

    /**
     * Type 2; items are Series, and getItemId returns their id.
     */
    constructor(lifecycleOwner: LifecycleOwner, viewModel: LibraryRecentViewModel)
        : this(lifecycleOwner, viewModel, 2, ItemDiffCallback.SERIES_CALLBACK)

    /**
     * Type 3, which shares the Series diff callback with type 2.
     */
    constructor(lifecycleOwner: LifecycleOwner, eventActions: LibraryUpdatedViewModel)
            : this(lifecycleOwner, eventActions, 3, ItemDiffCallback.SERIES_CALLBACK)

    /**
     * Type 4, where the view type follows the class of each InboxGiftItem.
     */
    constructor(lifecycleOwner: LifecycleOwner, eventListener: InboxGiftViewModel)
            : this(lifecycleOwner, eventListener, 4, InboxGiftDiffCallback.INSTANCE)

    /**
     * Type 5, which mixes messages with a load-more row.
     */
    constructor(lifecycleOwner: LifecycleOwner, eventListener: InboxViewModel)
            : this(lifecycleOwner, eventListener, 5, InboxItemDiffCallback.INSTANCE)

    /**
     * Type 1; its first row always uses the header layout, whatever item sits at position 0.
     */
    constructor(lifecycleOwner: LifecycleOwner, eventActions: InkEarnViewModel)
            : this(lifecycleOwner, eventActions, 1, AdDiffCallback.INSTANCE)

    /**
     * Binds type 4 rows. Each branch casts the item to the class that getItemViewType matched to
     * that holder's layout, so the two methods must change together or the cast throws
     * ClassCastException.
     */
    private fun bindInboxItem(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GiftSectionViewHolder -> {
                holder.binding.viewModel = getItem(position) as InboxGiftHeader
                holder.binding.executePendingBindings()
            }
            is GiftEmptyViewHolder -> {
                val item = getItem(position) as InboxGift
                holder.binding.setText(item.series?.bookCoverUrl)
                holder.binding.setGift(item)
                // The amount is passed twice, once to choose the plural form and once as the
                // format argument; in English an amount of 1 selects the singular string and 3 the
                // plural one with 3 filled in.
                holder.binding.titleText.text = holder.binding.root.resources.getQuantityString(
                    StringIds.common_free_ticket_amount,
                    item.amount,
                    item.amount
                )
                // Runs the pending binding now, so the recycled row shows this gift before it is
                // drawn rather than on a later frame.
                holder.binding.executePendingBindings()
            }
            is GiftFooterViewHolder -> {
                holder.binding.mStatus = getItem(position) as WelnoVelStatus
                holder.binding.invalidateAll() // no setter marks the field dirty
                holder.binding.executePendingBindings()
            }
            is GiftViewHolder -> {
                holder.binding.welnoVel = getItem(position) as WelnoVel
                holder.binding.invalidateAll() // no setter marks the field dirty
                holder.binding.executePendingBindings()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Binds type 1 rows. The header and banner holders both cast to EarningItem, so position 0
     * must hold an EarningItem even though its view type is chosen by position alone.
     */
    private fun bindEarningItem(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InviteViewHolder -> {
                holder.binding.setItem(getItem(position) as EarningItem)
                // The handler and lifecycle owner are set at every bind here, while the inbox
                // factories set them once when a holder is created.
                holder.binding.handler = eventHandler as AdCampaignHandler
                holder.binding.lifecycleOwner = lifecycleOwner
                holder.binding.executePendingBindings()
            }
            is BannerViewHolder -> {
                holder.binding.setItem(getItem(position) as EarningItem)
                holder.binding.handler = eventHandler as AdCampaignHandler
                holder.binding.lifecycleOwner = lifecycleOwner
                holder.binding.executePendingBindings()
            }
            is EarnItemViewHolder -> {
                holder.binding.campaign = getItem(position) as AdCampaign
                holder.binding.viewHandler = eventHandler as AdCampaignHandler
                holder.binding.lifecycleOwner = lifecycleOwner
                holder.binding.executePendingBindings()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Builds type 0 holders for the two view types getItemViewType returns for that list; any
     * other view type throws IllegalArgumentException.
     */
    private fun createDownloadViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == LayoutRes.item_library_episode_downloaded_footer) {
            val bind = DataBindingUtil.inflate<DownloadHeaderBinding>(
                inflater, LayoutRes.item_library_episode_downloaded_footer, parent, false
            )
            bind.clickListener = eventHandler as DownloadedEpisodeViewModel
            // The footer holder keeps only the root view, since onBindViewHolder never binds data
            // into it.
            DownloadedFooterViewHolder(bind.root)
        } else {
            if (viewType != LayoutRes.item_library_episode_downloaded) {
                throw IllegalArgumentException()
            }
            val bind = DataBindingUtil.inflate<DownloadedEpisodeItemBinding>(
                inflater, LayoutRes.item_library_episode_downloaded, parent, false
            )
            bind.clickListener = eventHandler as DownloadedEpisodeViewModel
            EpisodeViewHolder(bind)
        }
    }

    /**
     * Each layout id maps to one holder class, which bindEarningItem then tells apart by class; an
     * unknown view type throws.
     */
    private fun createEarningViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            LayoutResInk.item_ink_earning_header -> {
                val bind = DataBindingUtil.inflate<InkEarningHeaderBinding>(
                    inflater, LayoutResInk.item_ink_earning_header, parent, false
                )
                InviteViewHolder(bind)
            }
            LayoutResInk.item_ink_earning -> {
                val bind = DataBindingUtil.inflate<InkEarningItemBinding>(
                    inflater, LayoutResInk.item_ink_earning, parent, false
                )
                BannerViewHolder(bind)
            }
            LayoutResInk.item_ink_earning_campaign -> {
                val bind = DataBindingUtil.inflate<InkEarningCampaignBinding>(
                    inflater, LayoutResInk.item_ink_earning_campaign, parent, false
                )
                EarnItemViewHolder(bind)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Unlike the other factories this one has no throwing branch, so any view type not matched
     * above gets the plain gift layout.
     */
    private fun createInboxViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == LayoutResInbox.item_inbox_gift_header -> {
                val binding = DataBindingUtil.inflate<InboxPinnedHeaderBinding>(
                    inflater, LayoutResInbox.item_inbox_gift_header, parent, false
                )
                GiftSectionViewHolder(binding)
            }
            viewType == LayoutResInbox.item_inbox_monday_ink -> {
                val bind = DataBindingUtil.inflate<MondayInkItemBinding>(
                    inflater, LayoutResInbox.item_inbox_monday_ink, parent, false
                )
                // Setting the lifecycle owner lets the binding observe LiveData in its
                // expressions. The listener is attached once here and stays with the holder
                // through recycling.
                bind.lifecycleOwner = lifecycleOwner
                bind.mViewModel = eventHandler as InboxGiftActionListener
                GiftFooterViewHolder(bind)
            }
            viewType == LayoutResInbox.item_inbox_fortune_cookie -> {
                val bind = DataBindingUtil.inflate<AbstractGiftCookieBinding>(
                    inflater, LayoutResInbox.item_inbox_fortune_cookie, parent, false
                )
                bind.lifecycleOwner = lifecycleOwner
                bind.viewModel = eventHandler as InboxGiftActionListener
                GiftViewHolder(bind)
            }
            else -> {
                val bind = DataBindingUtil.inflate<GiftInboxItemBinding>(
                    inflater, LayoutResInbox.item_inbox_gift, parent, false
                )
                bind.lifecycleOwner = lifecycleOwner
                bind.setSeries(eventHandler as InboxGiftActionListener)
                GiftEmptyViewHolder(bind)
            }
        }
    }

    /**
     * Types 2 and 3 use the Series id and type 0 the episode id. Every other type returns the base
     * result, RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return when (adapterType) {
            0 -> (getItem(position) as DownloadedEpisode).id
            2 -> (getItem(position) as Series).id
            3 -> (getItem(position) as Series).id
            else -> super.getItemId(position)
        }
    }

    /**
     * Types 0, 1 and 4 use layout ids as view types, while type 5 uses the plain numbers 0 and 1,
     * which onCreateViewHolder must read the same way. Types 2 and 3 keep the base value, as each
     * has a single layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterType) {
            // itemCount here is the overridden count that includes the footer. With three episodes
            // it is 4, so only position 3 gets the footer layout and positions 0 to 2 are
            // episodes.
            0 -> if (position == itemCount - 1) LayoutRes.item_library_episode_downloaded_footer else LayoutRes.item_library_episode_downloaded
            1 -> when (position) {
                0 -> LayoutResInk.item_ink_earning_header
                else -> if (getItem(position) is EarningItem) LayoutResInk.item_ink_earning else LayoutResInk.item_ink_earning_campaign
            }
            4 -> {
                // The item must be an InboxGiftItem or the cast throws; any such item that is not
                // a header, status or WelnoVel falls to the gift layout.
                when (val item = getItem(position) as InboxGiftItem) {
                    is InboxGiftHeader -> LayoutResInbox.item_inbox_gift_header
                    is WelnoVelStatus -> LayoutResInbox.item_inbox_monday_ink
                    is WelnoVel -> LayoutResInbox.item_inbox_fortune_cookie
                    else -> LayoutResInbox.item_inbox_gift
                }
            }
            // Any item other than a message or a load-more marker is rejected with
            // IllegalArgumentException.
            5 -> when (getItem(position)) {
                is InboxMessage -> 0
                is InboxMoreLoad -> 1
                else -> throw IllegalArgumentException("Unknown item type : ${getItem(position)}")
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Dispatches on adapterType first and only then on viewType, so the same view type number can
     * mean different layouts in different lists.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (adapterType) {
            0 -> createDownloadViewHolder(parent, viewType)
            1 -> createEarningViewHolder(parent, viewType)
            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                DataBindingUtil.inflate<SeriesInfoBinding>(
                    inflater, LayoutRes.item_library_series_recent, parent, false
                ).apply {
                    // The handler is cast once per holder, so a handler of the wrong type fails
                    // here with ClassCastException rather than at bind time.
                    mCallback = eventHandler as LibraryRecentViewModel
                }.run {
                    RecentItemViewHolder(this)
                }
            }
            3 -> {
                val inflater = LayoutInflater.from(parent.context)
                DataBindingUtil.inflate<SeriesNewEpisodeBinding>(
                    inflater, LayoutRes.item_library_series_updated, parent, false
                ).apply { setCallback(eventHandler as ItemSource) }.run {
                    ListItemAdapter(this)
                }
            }
            4 -> createInboxViewHolder(parent, viewType)
            else -> {
                // Type 5 reaches this branch; view type 0 is a message row and 1 the load-more
                // row, matching getItemViewType.
                when (viewType) {
                    0 -> {
                        val inflater = LayoutInflater.from(parent.context)
                        val bind = DataBindingUtil.inflate<InboxMessageItemBinding>(
                            inflater, LayoutResInbox.item_inbox_message, parent, false
                        )
                        bind.lifecycleOwner = lifecycleOwner
                        bind.mViewModel = eventHandler as InboxMessageListener
                        InboxMessageAdapter(bind)
                    }
                    // The load-more holder gets no binding setup here, and onBindViewHolder skips
                    // it.
                    1 -> MoreLoadViewHolder(parent)
                    else -> throw IllegalArgumentException("Unknown view type")
                }
            }
        }

    /**
     * Full bind: casts the item at the position to the class its list holds, writes it into the
     * binding, then executes pending bindings so the row is current before layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterType) {
            // Skipping the footer also keeps getItem from being called with the footer position,
            // which is one past the end of the backing list.
            0 -> if (holder is EpisodeViewHolder) {
                val item = getItem(position) as DownloadedEpisode
                holder.binding.episode = item
                holder.binding.position = position
                holder.binding.lifecycleOwner = lifecycleOwner
                holder.binding.executePendingBindings()
            }
            1 -> bindEarningItem(holder, position)
            2 -> {
                holder as RecentItemViewHolder
                val item = getItem(position) as Series
                // The subtitle variable receives the thumbnail's file URL, as in type 3.
                holder.binding.mSubtitle = item.thumb.fileUrl
                holder.binding.setSeries(item)
                holder.binding.setPosition(position)
                holder.binding.lifecycleOwner = lifecycleOwner
                holder.binding.executePendingBindings()
            }
            3 -> {
                holder as ListItemAdapter
                val item = getItem(position) as Series
                holder.state.setSubtitle(item.thumb.fileUrl)
                holder.state.setSeries(item)
                holder.state.setPosition(position)
                holder.state.lifecycleOwner = lifecycleOwner
                holder.state.executePendingBindings()
            }
            4 -> bindInboxItem(holder, position)
            // Only message rows are bound; the load-more row carries no data.
            5 -> if (holder is InboxMessageAdapter) {
                holder.dataSource.mMessage = getItem(position) as InboxMessage
                // The field has no setter to mark it dirty: a recycled row binds anew.
                holder.dataSource.invalidateAll()
                holder.dataSource.executePendingBindings()
            }
        }
    }

    /**
     * Partial bind. An empty payload list means a full rebind, which the base implementation
     * performs by calling the two-argument onBindViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (adapterType) {
            0 -> if (payloads.isEmpty() || holder !is EpisodeViewHolder) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                // The payloads are turned into the old and new episode, so only the fields that
                // differ need work.
                val (oldItem, newItem) = payloads.toDataChange<DownloadedEpisode>()
                // A change of status or size swaps the whole episode into the binding. A change of
                // progress alone, say from 40 to 41 with the same status, only moves the download
                // button's progress and leaves the rest of the row untouched.
                if (oldItem.downloadStatus != newItem.downloadStatus || oldItem.size != newItem.size) {
                    holder.binding.episode = newItem
                } else if (oldItem.downloadProgress != newItem.downloadProgress) {
                    holder.binding.downloadButton.downloadProgress = newItem.downloadProgress
                } else {
                    // Neither field changed, so the payloads go to the base method, which rebinds
                    // the row in full.
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
            2 -> if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                holder as RecentItemViewHolder
                // Only the new Series is used. It and the current position go into the binding
                // without executePendingBindings, so the views update on the next frame.
                val item = payloads.toDataChange<Series>().newData
                holder.binding.setSeries(item)
                holder.binding.setPosition(position)
            }
            3 -> if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                holder as ListItemAdapter
                val item = payloads.toDataChange<Series>().newData
                holder.state.setSeries(item)
                holder.state.setPosition(position)
            }
            // Payloads for header, status and WelnoVel rows still take the full rebind.
            4 -> if (payloads.isEmpty() || holder !is GiftEmptyViewHolder) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                val (oldItem, newItem) = payloads.toDataChange<InboxGift>()
                // Only a change in claimed redraws the gift; a payload differing only in other
                // fields leaves the row showing the old gift.
                if (oldItem.claimed != newItem.claimed) {
                    holder.binding.setGift(newItem)
                    holder.binding.executePendingBindings()
                }
            }
            5 -> if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                if (holder is InboxMessageAdapter) {
                    val (oldItem, newItem) = payloads.toDataChange<InboxMessage>()
                    // Only the divider reacts: it shows while the new message is unviewed and
                    // hides once it is viewed. The rest of the row keeps its earlier binding.
                    holder.dataSource.divider.visibility = if (!newItem.viewed) View.VISIBLE else View.GONE
                }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Returns the size of the backing list. For type 0 this is one less than getItemCount when the
     * list is non-empty, because the footer is left out.
     */
    fun getRawItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemCount(): Int {
        // the downloaded list shows one extra footer row when it has items
        return if (adapterType == 0) {
            // An empty list gets no footer and so shows no rows at all, while five episodes give
            // six rows.
            if (super.getItemCount() == 0) 0 else super.getItemCount() + 1
        } else {
            super.getItemCount()
        }
    }

}
