/*
 * Turns a list of SearchItem into section header, series result and user result rows on top of
 * LoadMoreAdapter. getContentViewType maps each item to its layout id. createContentViewHolder
 * inflates the data binding for that id and gives it the shared SearchViewModel. onBindViewHolder
 * then fills in the item, its position and the lifecycle owner. Row changes are diffed with
 * SearchItemDiffCallback.
 */
package app.resources9

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.LoadMoreAdapter
import com.lantania.model.search.SearchItem
import com.lantania.model.search.SearchResult
import app.binding3.SectionHeaderBinding
import app.binding3.SeriesInfoBinding
import app.binding3.UserSeriesBinding

/**
 * lifecycleOwner may be null and is set on each binding at bind time, so layout expressions can
 * observe lifecycle-aware data; eventActions is set only once per binding, when its view is
 * created.
 */
class SearchAdapter(
    private val lifecycleOwner: LifecycleOwner?,
    private val eventActions: SearchViewModel
) : LoadMoreAdapter<SearchItem>(SearchItemDiffCallback()) {

    /**
     * The layout resource id serves as the view type, so createContentViewHolder switches on the
     * same constants; an item of any other type throws IllegalArgumentException.
     */
    override fun getContentViewType(position: Int) =
        when (val item = getItem(position)) {
            is SearchHeader -> R.layout.item_search_header
            is SearchResult.SeriesResult -> R.layout.item_search_result_series
            is SearchResult.UserResult -> R.layout.item_search_result_user
            else -> throw IllegalArgumentException()
        }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_search_header -> {
                // attachToRoot is false because RecyclerView attaches the row view itself; parent
                // is still passed so the row's layout params are resolved against it.
                val binding: SectionHeaderBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_search_header,
                    parent, false
                )
                with(binding) {
                    viewModel = eventActions
                }
                HeaderViewHolder(binding)
            }
            R.layout.item_search_result_series -> {
                val binding: SeriesInfoBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_search_result_series,
                    parent,
                    false
                )
                with(binding) {
                    viewModel = eventActions
                }
                SeriesResultViewHolder(binding)
            }
            R.layout.item_search_result_user -> {
                val binding: UserSeriesBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_search_result_user,
                    parent,
                    false
                )
                with(binding) {
                    viewModel = eventActions
                }
                UserResultViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Any other item type gets id 0 rather than throwing as the view type lookup does.
     */
    override fun getItemId(position: Int) =
        when (val item = getItem(position)) {
            // Header ids are negated to keep them apart from series and user ids
            is SearchHeader -> item.titleResId * -1L
            is SearchResult.SeriesResult -> item.series.id
            is SearchResult.UserResult -> item.user.id
            else -> 0L
        }

    /**
     * The casts hold because each holder was created from the view type chosen for this same
     * position. executePendingBindings applies the new values at once, so a recycled row does not
     * draw with the previous item's data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> with(holder.binding) {
                header = getItem(position) as SearchHeader
                lifecycleOwner = this@SearchAdapter.lifecycleOwner
                executePendingBindings()
            }
            is SeriesResultViewHolder -> with(holder.binding) {
                series = (getItem(position) as SearchResult.SeriesResult).series
                // index is the adapter position at bind time, not a stable item key.
                index = position
                lifecycleOwner = this@SearchAdapter.lifecycleOwner
                executePendingBindings()
            }
            is UserResultViewHolder -> with(holder.binding) {
                user = (getItem(position) as SearchResult.UserResult).user
                index = position
                lifecycleOwner = this@SearchAdapter.lifecycleOwner
                executePendingBindings()
            }
        }
    }
}
