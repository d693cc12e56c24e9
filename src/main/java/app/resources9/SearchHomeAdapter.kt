/*
 * Shows a mixed list of search items (section headers, queries, series results and user results)
 * in a RecyclerView, with diffing done by SearchItemDiffCallback. The layout id of each item's row
 * is also its view type. getItemViewType maps the item's class to a layout, onCreateViewHolder
 * inflates that layout through data binding and gives the binding the view model, and
 * onBindViewHolder casts the item at the position back to its class. These three must stay in
 * step, and an item of any other class throws IllegalArgumentException.
 */
package app.resources9

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding3.SearchQueryBinding
import app.binding3.SectionHeaderBinding
import app.binding3.SeriesInfoBinding
import app.binding3.UserSeriesBinding
import com.lantania.model.search.SearchItem
import com.lantania.model.search.SearchQuery
import com.lantania.model.search.SearchResult
import kotlin.NoWhenBranchMatchedException

class SearchHomeAdapter(
    lifecycleOwner: LifecycleOwner,
    private val eventActions: SearchViewModel
) : ListAdapter<SearchItem, BaseViewHolder>(SearchItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<SearchItem>) {

    /**
     * Using the row's layout id as the view type lets onCreateViewHolder inflate straight from it.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is SearchHeader -> R.layout.item_search_header
            item is SearchQuery -> R.layout.item_search_query
            item is SearchResult.SeriesResult -> R.layout.item_search_result_series
            item is SearchResult.UserResult -> R.layout.item_search_result_user
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches each row view itself.
        return if (viewType == R.layout.item_search_header) {
            val binding = DataBindingUtil.inflate<SectionHeaderBinding>(
                inflater,
                R.layout.item_search_header,
                parent,
                false
            )
            // The view model is set once, when the holder is created, and onBindViewHolder only
            // sets the item.
            binding.viewModel = eventActions
            HeaderViewHolder(binding)
        } else if (viewType == R.layout.item_search_query) {
            val binding = DataBindingUtil.inflate<SearchQueryBinding>(
                inflater,
                R.layout.item_search_query,
                parent,
                false
            )
            binding.viewModel = eventActions
            QueryViewHolder(binding)
        } else if (viewType == R.layout.item_search_result_series) {
            val binding = DataBindingUtil.inflate<SeriesInfoBinding>(
                inflater,
                R.layout.item_search_result_series,
                parent,
                false
            )
            binding.viewModel = eventActions
            SeriesResultViewHolder(binding)
        } else if (viewType == R.layout.item_search_result_user) {
            val binding = DataBindingUtil.inflate<UserSeriesBinding>(
                inflater,
                R.layout.item_search_result_user,
                parent,
                false
            )
            binding.viewModel = eventActions
            UserResultViewHolder(binding)
        } else throw IllegalArgumentException()
    }

    /**
     * The holder's class decides how the item is cast, so this relies on getItemViewType having
     * made a holder that matches the class of the item at this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.binding.apply {
                header = getItem(position) as SearchHeader
                // executePendingBindings applies the new values now rather than on the next frame,
                // so the row is measured with its new content.
                executePendingBindings()
            }
            is QueryViewHolder -> holder.binding.apply {
                query = getItem(position) as SearchQuery
                executePendingBindings()
            }
            is SeriesResultViewHolder -> holder.binding.apply {
                series = (getItem(position) as SearchResult.SeriesResult).series
                // index is the adapter position with headers counted, so a series in the third row
                // gets 2.
                index = position
                executePendingBindings()
            }
            is UserResultViewHolder -> holder.binding.apply {
                user = (getItem(position) as SearchResult.UserResult).user
                executePendingBindings()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
