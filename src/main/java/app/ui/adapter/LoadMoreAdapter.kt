package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.collection.ui.ProgressBinding
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiState
import app.di.UiSuccess
import app.resources19.LayoutIds

/**
 * This class is a RecyclerView Adapter that is designed to handle load more functionality.
 */
@Suppress("UNCHECKED_CAST")
abstract class LoadMoreAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<*>
): ListAdapter<T, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<T>) {
    /**
     * While this is a UiLoadingIndicator, one extra footer row follows the content rows.
     */
    var loadState: UiState<*>? = null

    /**
     * Returns the item count of list and loadMore indicator
     */
    final override fun getItemCount(): Int = super.getItemCount() + if (loadState is UiLoadingIndicator<*>) 1 else 0

    final override fun getItemViewType(position: Int): Int {
        // The footer always takes the last position, e.g. 10 content rows put it at position 10.
        return if (loadState is UiLoadingIndicator<*> && position == itemCount - 1) LayoutIds.item_load_more
        else getContentViewType(position)
    }

    /**
     * Returns the item view type of list item
     */
    abstract fun getContentViewType(position: Int): Int

    /**
     * Set states for the load mode
     */
    fun submitLoadState(state: UiState<*>?) {
        // with binds the previous state as this, so disappearingLoadState below reads the old
        // state even after loadState is reassigned.
        with(loadState) {
            when (state) {
                is UiSuccess<*> -> {
                    // A new ArrayList is passed rather than the state's own list.
                    submitList(ArrayList(state.data as Collection<T>))
                }
                is UiLoadingIndicator<*> -> { }
                is UiLoading<*> -> {
                    // A full reload replaces every row. One full refresh is sent and the footer
                    // insert/remove logic is skipped.
                    submitList(null)
                    loadState = state
                    notifyDataSetChanged()
                    return
                }
                else -> { }
            }
            val disappearingLoadState = this is UiLoadingIndicator<*>
            // Assigned before notifying, so getItemCount already matches the change being
            // reported.
            loadState = state
            val appearingLoadState = state is UiLoadingIndicator<*>
            if (disappearingLoadState != appearingLoadState) {
                if (disappearingLoadState) {
                    // The footer sits at the content count, e.g. after 10 content rows it is at
                    // position 10.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (appearingLoadState && this != state) {
                // The footer stays but the state differs, so its row is rebound.
                notifyItemChanged(itemCount - 1)
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        return if (viewType == LayoutIds.item_load_more) {
            val binding = DataBindingUtil.inflate<ProgressBinding>(
                LayoutInflater.from(parent.context),
                LayoutIds.item_load_more,
                parent,
                false
            )
            ItemViewHolder(binding.root).apply {
                // In a staggered grid the footer spans every column instead of filling one cell.
                if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                }
            }
        } else createContentViewHolder(parent, viewType)
    }

    /**
     * Returns item view holder of response list
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType The view type of the new View.
     */
    abstract fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
}
