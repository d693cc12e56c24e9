/*
 * Adapts a paged transaction list for two kinds of screen, series transactions or support
 * transactions, chosen by the view model the adapter is built with. Position 0 always gets a
 * header layout and every later position an item layout. createContentViewHolder inflates the
 * layout by that id and hands item bindings the view model. onBindViewHolder then sets each item
 * row's transaction and binds it at once, while header holders get no data here.
 */
package app.hilt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.SingleTextBinding as ItemTransactionSeriesHeaderBinding
import app.ui.binding4.SeriesTransactionBinding
import app.ui.binding4.SortButtonBinding
import app.ui.binding4.SupportTransactionBinding
import app.ui.adapter.LoadMoreAdapter
import app.res2.LayoutIds
import app.res2.TransactionDiffCallback
import app.ui.base2.TrackingViewModel as BaseViewModel
import app.ui2.PageViewHolder
import app.ui2.PagedListViewModel
import app.ui2.SortMenuViewHolder
import com.lantania.model.user.SeriesTransaction
import com.lantania.model.user.SupportTransaction

/**
 * Type 0 means the TransactionViewModel screen and type 1 the PagedListViewModel screen; the casts
 * in createContentViewHolder rely on this pairing.
 */
class TransactionAdapter private constructor(val type: Int, val eventActions: BaseViewModel) :
    LoadMoreAdapter<RecyclerView.ViewHolder>(TransactionDiffCallback) {

    constructor(eventActions: TransactionViewModel) : this(0, eventActions)
    constructor(eventActions: PagedListViewModel) : this(1, eventActions)

    /**
     * For example, type 1 at position 0 gives item_transaction_support_header, and at position 3
     * it gives item_transaction_support. TransactionViewModel's first page puts a header marker at
     * items[0] to line up with this.
     */
    override fun getContentViewType(position: Int): Int {
        var result = 0
        when (type) {
            0 -> {
                result = if (position == 0) {
                    LayoutIds.item_transaction_series_header
                } else {
                    LayoutIds.item_transaction_series
                }
            }
            else -> {
                result = if (position == 0) {
                    LayoutIds.item_transaction_support_header
                } else {
                    LayoutIds.item_transaction_support
                }
            }
        }
        return result
    }

    override fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type is the layout resource id itself, so it goes straight to
        // DataBindingUtil.inflate as the layout.
        return when (type) {
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                when (viewType) {
                    LayoutIds.item_transaction_series_header -> {
                        val binding =
                            DataBindingUtil.inflate<ItemTransactionSeriesHeaderBinding>(
                                layoutInflater,
                                viewType,
                                parent,
                                false
                            )
                        // The series header gets no view model; only its inflated root is kept.
                        ItemViewHolder(binding.root)
                    }
                    LayoutIds.item_transaction_series -> {
                        val binding =
                            DataBindingUtil.inflate<SeriesTransactionBinding>(
                                layoutInflater,
                                viewType,
                                parent,
                                false
                            )
                        // This cast holds because type 0 is built only from a
                        // TransactionViewModel.
                        binding.viewModel = eventActions as TransactionViewModel
                        SeriesTransactionViewHolder(binding)
                    }
                    else -> {
                        // Any view type that getContentViewType does not produce for this
                        // adapter's type ends here.
                        throw IllegalArgumentException("Unknown viewType : $viewType")
                    }
                }
            }
            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                when (viewType) {
                    LayoutIds.item_transaction_support_header -> {
                        val binding =
                            DataBindingUtil.inflate<SortButtonBinding>(
                                layoutInflater,
                                viewType,
                                parent,
                                false
                            )
                        binding.mViewModel = eventActions as PagedListViewModel
                        return SortMenuViewHolder(binding.root)
                    }
                    LayoutIds.item_transaction_support -> {
                        val binding =
                            DataBindingUtil.inflate<SupportTransactionBinding>(
                                layoutInflater,
                                viewType,
                                parent,
                                false
                            )
                        binding.viewModel = eventActions as PagedListViewModel
                        return PageViewHolder(binding)
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown viewType : $viewType")
                    }
                }
            }
        }
    }

    /**
     * Header holders fail the is checks and stay as inflated; only item rows read getItem.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                if (viewHolder is SeriesTransactionViewHolder) {
                    viewHolder.binding.transaction = getItem(position) as SeriesTransaction
                    // Binding now instead of on the next frame keeps a recycled row from briefly
                    // showing the previous transaction.
                    viewHolder.binding.executePendingBindings()
                }
            }
            else -> {
                if (viewHolder is PageViewHolder) {
                    // getItem is cast to SupportTransaction, so every position after the header in
                    // a type-1 list must hold one.
                    viewHolder.binding.transaction = getItem(position) as SupportTransaction
                    viewHolder.binding.executePendingBindings()
                }
            }
        }
    }
}
