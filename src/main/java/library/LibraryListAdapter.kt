/*
 * Serves four different lists from one RecyclerView adapter. The itemType set by the chosen public
 * constructor decides the layouts, holders, item ids, binding and recycling for every row.
 * dataModel and eventTracker are untyped and cast according to itemType. The two series lists take
 * edit-mode LiveData plus a callback, ink transactions take balance LiveData plus a ContextHolder,
 * and comments take a CommentViewModel plus a CommentKind. getContentViewType returns a layout id,
 * createContentViewHolder turns that id into a binding and holder, and onBindViewHolder fills the
 * holder from getItem; comment rows also accept payload-only rebinds and reset collapsed state
 * when recycled.
 */
package library

import app.ui.adapter.LoadMoreAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantania.extensions.buildFreePassRemainString
import com.lantania.model.series.Comment
import com.lantania.model.series.Series
import com.lantania.model.user.InkTransaction
import comment.binding.CommentItemBinding
import comment.binding.ItemCommentBinding
import comment.binding.ItemReplyBinding
import app.binding.LongClickDelegate
import app.comment.BaseViewHolder
import app.comment.CommentDiffCallback
import app.resources6.DataChange
import app.comment.CommentKind
import app.comment.CommentViewModel
import app.comment.EmptyViewHolder
import app.comment.FooterViewHolder
import app.comment.HeaderViewHolder
import app.res2.ContextHolder
import app.res2.TransactionDiffCallback
import androidx.databinding.DataBindingUtil
import app.ui.binding4.TextPairBinding
import app.ui.binding4.InkTransactionItemBinding
import pagedlist.ContentViewHolder as InkTransactionViewHolder
import pagedlist.ItemBindingViewHolder
import app.series.databinding.SeriesNewEpisodeBinding
import app.series.databinding.SeriesTicketBinding
import app.library2.ItemSource as CollectionClickEvent
import app.library2.ItemSource
import app.library2.ListItemAdapter
import app.series.ItemDiffCallback
import com.lantania.R as CommentR
import com.lantania.R as InkR
import com.lantania.R as LibraryR

// itemType: 0 = free episodes, 1 = updated series, 2 = ink transactions, 3 = comments
class LibraryListAdapter private constructor(
    val itemType: Int,
    val lifecycleOwner: LifecycleOwner?,
    val dataModel: Any,
    val eventTracker: Any,
    itemCallback: DiffUtil.ItemCallback<Any>
) : LoadMoreAdapter<Any>(itemCallback) {
    /**
     * The two series constructors differ only in their third argument's type, which picks itemType
     * 1 here and 0 below; both use SERIES_CALLBACK and pass edit mode as dataModel.
     */
    constructor(lifecycleOwner: LifecycleOwner?, editMode: MutableLiveData<Boolean>, eventActions: CollectionClickEvent)
            : this(1, lifecycleOwner, editMode, eventActions, ItemDiffCallback.SERIES_CALLBACK)

    constructor(lifecycleOwner: LifecycleOwner?, editMode: MutableLiveData<Boolean>, eventActions: LibraryViewModel)
            : this(0, lifecycleOwner, editMode, eventActions, ItemDiffCallback.SERIES_CALLBACK)

    /**
     * inkBalance becomes dataModel and is cast to LiveData<Int> for the header; formatter becomes
     * eventTracker and is set as each row's viewState.
     */
    constructor(lifecycleOwner: LifecycleOwner?, inkBalance: MutableLiveData<Any>, formatter: ContextHolder)
            : this(2, lifecycleOwner, inkBalance, formatter, TransactionDiffCallback)

    /**
     * type is kept in eventTracker and later picks between the comment and reply layouts.
     */
    constructor(lifecycleOwner: LifecycleOwner?, viewModel: CommentViewModel, type: CommentKind)
            : this(3, lifecycleOwner, viewModel, type, CommentDiffCallback.INSTANCE)

    /**
     * The layout id itself is the view type, so createContentViewHolder compares against the same
     * ids. Ink and reply lists put a header at index 0, so indices 0, 1, 2 give header, row, row.
     * Comment lists use one layout for every index.
     */
    override fun getContentViewType(index: Int): Int = when (itemType) {
        0 -> LibraryR.layout.item_library_series_free_eps
        1 -> LibraryR.layout.item_library_series_updated
        2 -> if (index == 0) InkR.layout.item_transaction_ink_header else InkR.layout.item_transaction_ink
        else -> when (eventTracker as CommentKind) {
            CommentKind.COMMENT -> CommentR.layout.item_comment
            CommentKind.REPLY -> if (index == 0) CommentR.layout.item_reply_header else CommentR.layout.item_reply
        }
    }

    /**
     * Each itemType inflates its own binding; any comment view type outside the three comment
     * layouts throws IllegalArgumentException.
     */
    override fun createContentViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (itemType) {
            2 -> holder = createInkViewHolder(container, viewType)
            0 -> holder = createFreeEpisodeViewHolder(container, viewType)
            1 -> holder = createUpdatedSeriesViewHolder(container, viewType)
            else -> {
                val inflater = LayoutInflater.from(container.context)
                val commentInfo: CommentViewModel
                if (viewType == CommentR.layout.item_comment) {
                    val binding = ItemCommentBinding.inflate(inflater, container, false)
                    binding.viewModel = dataModel as CommentViewModel
                    commentInfo = dataModel as CommentViewModel
                    binding.commentMode = commentInfo.commentMode
                    // Comment rows hand LongClickDelegate the binding with 1, and reply rows at
                    // the later branch pass 2.
                    binding.body.setContentLongClickListener(LongClickDelegate(binding, 1))
                    // item_comment rows use HeaderViewHolder, the reply header uses
                    // FooterViewHolder and reply rows use EmptyViewHolder; binding and recycling
                    // tell rows apart only by these classes.
                    holder = HeaderViewHolder(binding)
                } else if (viewType == CommentR.layout.item_reply_header) {
                    val binding = CommentItemBinding.inflate(inflater, container, false)
                    // The header's click target is its listener, which the comment view model is.
                    binding.listener = dataModel as CommentViewModel
                    holder = FooterViewHolder(binding)
                } else if (viewType == CommentR.layout.item_reply) {
                    val binding = ItemReplyBinding.inflate(inflater, container, false)
                    binding.viewModel = dataModel as CommentViewModel
                    commentInfo = dataModel as CommentViewModel
                    binding.commentMode = commentInfo.commentMode
                    binding.body.setContentLongClickListener(LongClickDelegate(binding, 2))
                    holder = EmptyViewHolder(binding)
                } else {
                    throw IllegalArgumentException()
                }
            }
        }
        return holder
    }

    /**
     * Both series lists use the series id as the item id; ink and comment lists defer to super.
     */
    override fun getItemId(index: Int): Long {
        var result: Long = 0
        when (itemType) {
            0 -> result = (getItem(index) as Series).id
            1 -> result = (getItem(index) as Series).id
            else -> result = super.getItemId(index)
        }
        return result
    }

    /**
     * Dispatches on itemType; a holder whose class does not match the expected one is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: RecyclerView.ViewHolder
        when (itemType) {
            2 -> bindInkTransaction(holder, position)
            0 -> bindFreeEpisode(holder, position)
            1 -> {
                viewHolder = holder
                if (viewHolder is ListItemAdapter) {
                    val binding = viewHolder.state
                    val item = getItem(position) as Series
                    // The thumbnail's file URL goes into the subtitle variable, the same way
                    // bindFreeEpisode fills its row.
                    binding.setSubtitle(item.thumb.fileUrl)
                    binding.setSeries(item)
                    binding.setPosition(position)
                    binding.lifecycleOwner = lifecycleOwner
                    binding.executePendingBindings()
                }
            }
            else -> {
                if (holder is HeaderViewHolder) {
                    val binding = holder.binding
                    // A null item leaves the earlier comment and avatar in the binding, while the
                    // lifecycle owner and pending bindings still apply.
                    val comment = getItem(position) as Comment?
                    if (comment != null) {
                        binding.imageUrl = comment.user.profilePicUrl
                        binding.comment = comment
                    }
                    binding.lifecycleOwner = lifecycleOwner
                    binding.executePendingBindings()
                } else if (holder is FooterViewHolder) {
                    val binding = holder.binding
                    val comment = getItem(position) as Comment?
                    if (comment != null) {
                        binding.imageUrl = comment.user.profilePicUrl
                        binding.comment = comment
                    }
                    binding.lifecycleOwner = lifecycleOwner
                    binding.executePendingBindings()
                } else if (holder is EmptyViewHolder) {
                    val binding = holder.binding
                    val comment = getItem(position) as Comment?
                    if (comment != null) {
                        binding.imageUrl = comment.user.profilePicUrl
                        binding.comment = comment
                    }
                    binding.lifecycleOwner = lifecycleOwner
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Each free-episode row shares the edit-mode LiveData and the adapter's callback; the cast
     * throws if the constructor's objects are of other types.
     */
    private fun createFreeEpisodeViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SeriesTicketBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.liveData = dataModel as LiveData<Boolean>
        binding.callback = eventTracker as EventTrackerContract
        return BoundViewHolder(binding)
    }

    private fun bindFreeEpisode(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BoundViewHolder) {
            val ticketItem = holder.binding
            val item = getItem(position) as Series
            ticketItem.subtitle = item.thumb.fileUrl
            ticketItem.series = item
            ticketItem.position = position
            // The remaining-pass text is set on the view directly, not through a binding variable,
            // and is built from the total count, the expiring count and the expiry date.
            ticketItem.countView.text = buildFreePassRemainString(
                ticketItem.root.resources,
                item.totalTicketCnt,
                item.expireTicketCnt,
                item.expireTicketDate
            )
            ticketItem.lifecycleOwner = lifecycleOwner
            ticketItem.executePendingBindings()
        }
    }

    /**
     * A header view type gets the balance binding; any type other than the header or
     * item_transaction_ink throws and names the bad value.
     */
    private fun createInkViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(container.context)
        if (viewType == InkR.layout.item_transaction_ink_header) {
            val headerBinding = DataBindingUtil.inflate<TextPairBinding>(inflater, InkR.layout.item_transaction_ink_header, container, false)
            return ItemBindingViewHolder(headerBinding)
        }
        if (viewType != InkR.layout.item_transaction_ink) {
            throw IllegalArgumentException("Unknown viewType = $viewType")
        }
        val itemBinding = DataBindingUtil.inflate<InkTransactionItemBinding>(inflater, InkR.layout.item_transaction_ink, container, false)
        itemBinding.viewState = eventTracker as ContextHolder
        return InkTransactionViewHolder(itemBinding)
    }

    private fun bindInkTransaction(holder: RecyclerView.ViewHolder, position: Int) {
        // The header reads no list item, only the balance LiveData; the return keeps it from also
        // reaching the item branch.
        if (holder is ItemBindingViewHolder) {
            val binding = holder.binding
            binding.lifecycleOwner = lifecycleOwner
            binding.setBalanceData(dataModel as LiveData<Int>)
            binding.executePendingBindings()
            return
        }
        if (holder is InkTransactionViewHolder) {
            val binding = holder.binding
            binding.item = getItem(position) as InkTransaction
            binding.executePendingBindings()
        }
    }

    private fun createUpdatedSeriesViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is built straight from the inflated view instead of through DataBindingUtil.
        val binding = SeriesNewEpisodeBinding(LayoutInflater.from(container.context).inflate(LibraryR.layout.item_library_series_updated, container, false))
        binding.mLiveData = dataModel as LiveData<Boolean>
        binding.setCallback(eventTracker as ItemSource)
        return ListItemAdapter(binding)
    }

    /**
     * For comment lists, HeaderViewHolder and EmptyViewHolder rows clear their body's collapsed
     * state before super runs, so a reused view does not keep the previous comment's state;
     * FooterViewHolder rows are passed on unchanged.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (itemType == 3) {
            when (holder) {
                is HeaderViewHolder -> {
                    val body = holder.binding.body
                    body.collapsed = null
                }
                is EmptyViewHolder -> {
                    val body = holder.binding.body
                    body.collapsed = null
                }
            }
            super.onViewRecycled(holder)
        } else {
            super.onViewRecycled(holder)
        }
    }

    /**
     * With payloads, comment rows get a partial rebind. Only the last payload is read: the
     * DataChange that CommentDiffCallback makes, whose new value is the Comment. Only the comment variable
     * is reset; the avatar URL keeps its earlier value. Other item types go straight to super.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int, payloads: MutableList<Any>) {
        if (itemType == 3) {
            // An empty payload list means a full bind, which goes to super.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, index, payloads)
            } else if (holder is BaseViewHolder) {
                // The payload carries the updated comment as the change's new value.
                val comment = (payloads.last() as DataChange).newData as Comment
                // A BaseViewHolder that matches none of the three classes gets no rebind here.
                when (holder) {
                    is HeaderViewHolder -> {
                        val binding = holder.binding
                        binding.comment = comment
                        binding.executePendingBindings()
                    }
                    is FooterViewHolder -> {
                        val binding = holder.binding
                        binding.comment = comment
                        binding.executePendingBindings()
                    }
                    is EmptyViewHolder -> {
                        val binding = holder.binding
                        binding.comment = comment
                        binding.executePendingBindings()
                    }
                }
            }
        } else {
            // Non-comment lists never take the partial path, even when payloads arrive.
            super.onBindViewHolder(holder, index, payloads)
        }
    }
}
