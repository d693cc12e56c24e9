/*
 * Base list adapter that diffs ListItem rows and ties each holder's collecting to its window
 * attachment. Subclasses only create holders. Binding reads the current list, and binds with
 * payloads go to the holder's payload path. The RecyclerView and Lifecycle are held weakly.
 */
package app.resources6

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import paging.ListItem
import ui.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

abstract class LifecycleListAdapter(
    recyclerView: RecyclerView,
    lifecycle: Lifecycle
) : ListAdapter<ListItem, BaseViewHolder>(BannerContainerDiffCallback()) {
    val recyclerViewRef = WeakReference(recyclerView)
    val lifecycleRef = WeakReference(lifecycle)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getListItem(position), position)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Collecting starts only after attachment and stops before detachment, so a holder
        // collects only while it is attached.
        holder.startCollecting()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        holder.stopCollecting()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        holder.recycle()
        super.onViewRecycled(holder)
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    override fun onCurrentListChanged(previousList: List<ListItem>, currentList: List<ListItem>) = Unit

    /**
     * Throws if the entry at this position is null; an out-of-range position also throws.
     */
    fun getListItem(position: Int): ListItem = currentList[position]!!

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.bindWithPayloads(getListItem(position), position, payloads)
        }
    }
}
