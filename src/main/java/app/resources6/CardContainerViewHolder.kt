/*
 * Shows a CardContainer as a horizontal RecyclerView nested inside a NestedScrollableHost. bind
 * builds a fresh CardContainerAdapter, submits the cards and sets up the layout manager and
 * spacing. On detach, stopCollecting saves the scroll state with the first card's dataSourceKey
 * and takes the inner adapter off. On reattach, startCollecting puts the adapter back and restores
 * the scroll only if that key still matches. Payload and content updates go through updateCards,
 * which resubmits the list to the attached adapter and jumps back to the start.
 */
package app.resources6

import app.resources19.LayoutIds
import android.view.View
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.collection.ui.ScrollableHostBinding
import com.lantania.extensions.initDecoration
import com.lantania.model.layout.CommonContent
import com.lantania.ui.recyclerview.NestedScrollableHost
import ui.viewholder.LifecycleViewHolder
import paging.ListItem
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class CardContainerViewHolder(
    parent: ViewGroup,
    private val containerId: Int,
    reference: WeakReference<LifecycleOwner>,
    callback: CommonContentListener
) : LifecycleViewHolder(
    inflateBinding(parent),
    reference,
    callback
) {
    /**
     * Compared by key in startCollecting; recycle sets it to null, so after a recycle no restore
     * happens until the next bind.
     */
    private var cardContainer: CommonContent.CardContainer? = null
    /**
     * Holds the detached adapter between stopCollecting and startCollecting.
     */
    private var cardAdapter: CardContainerAdapter? = null
    /**
     * Scroll snapshot from stopCollecting; bind and updateCards drop it.
     */
    private var layoutManagerState: Parcelable? = null
    private var dataSourceKey: String = ""

    override fun bind(item: ListItem, position: Int) {
        val container = item as CommonContent.CardContainer
        content = container
        cardContainer = container
        // Cleared because a new adapter is set below; otherwise startCollecting would swap in the
        // adapter left over from the previously bound item.
        cardAdapter = null
        (binding as ScrollableHostBinding).recyclerView.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            val adapter = CardContainerAdapter(
                containerId = containerId,
                lifecycleRef = lifecycleRef,
                callback = callback
            )
            adapter.submitList(container.cardViewTypeList)
            // PREVENT_WHEN_EMPTY delays applying pending scroll state until the adapter has items.
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            initDecoration(CardSpacingDecoration())
            isNestedScrollingEnabled = false

            // Example: if the state was saved while the first card's key was "A", it is restored
            // only when the new list also starts with key "A"; an empty list gives null and never
            // matches.
            if (layoutManagerState != null
                && dataSourceKey == container.cardViewTypeList?.firstOrNull()?.dataSourceKey
            ) {
                layoutManager?.onRestoreInstanceState(layoutManagerState)
            }
            // Cleared even when not applied, so an old snapshot cannot be restored into a
            // different list later.
            layoutManagerState = null
        }
    }

    override fun bindWithPayloads(
        item: ListItem,
        position: Int,
        payloads: List<Any>,
    ) {
        val container = item as CommonContent.CardContainer
        updateCards(container, position, payloads)
    }

    /**
     * Only the container is cleared; the saved state and the held adapter stay until the next bind
     * or stopCollecting.
     */
    override fun recycle() {
        cardContainer = null
    }

    override fun startCollecting() {
        super.startCollecting()
        with((binding as ScrollableHostBinding).recyclerView) {
            cardAdapter?.let { adapter = it }
            // The snapshot is not cleared here, so each reattach with the same first key scrolls
            // back to the same spot.
            if (layoutManagerState != null
                && dataSourceKey == cardContainer?.cardViewTypeList?.firstOrNull()?.dataSourceKey
            ) {
                layoutManager?.onRestoreInstanceState(layoutManagerState)
            }
        }
    }

    override fun stopCollecting() {
        super.stopCollecting()
        // Recorded before the adapter is taken off; it is "" when there is no container or no
        // cards.
        dataSourceKey = cardContainer?.cardViewTypeList?.firstOrNull()?.dataSourceKey ?: ""
        // Keep the adapter and scroll state aside while detached; startCollecting puts them back.
        (binding as ScrollableHostBinding).recyclerView.let {
            // Saved before the adapter is set to null, while the layout manager still holds the
            // current position.
            layoutManagerState = it.layoutManager?.onSaveInstanceState()
            cardAdapter = it.adapter as CardContainerAdapter?
            it.adapter = null
        }
    }

    override fun bindContent(content: CommonContent, position: Int, payloads: List<Any>) {
        val container = content as CommonContent.CardContainer
        updateCards(container, position, payloads)
    }

    fun updateCards(
        container: CommonContent.CardContainer,
        position: Int,
        payloads: List<Any>
    ) {
        // Callers must run this while the adapter is attached (after bind or startCollecting);
        // after stopCollecting the adapter is null and the cast below throws.
        content = container

        (binding as ScrollableHostBinding).recyclerView.let {
            (it.adapter as CardContainerAdapter).submitList(container.cardViewTypeList)
            // Every update restarts at the first card, and the cleared snapshot keeps a later
            // startCollecting from scrolling back to the old position.
            it.scrollToPosition(0)
            layoutManagerState = null
        }
    }

    private companion object {
        // Inflates the container layout and binds its recycler view, failing if the view is missing.
        fun inflateBinding(parent: ViewGroup): ScrollableHostBinding {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.card_view_container_view_holder, parent, false)
            val recyclerViewId = ViewIds.recyclerView
            val recyclerView = ViewBindings.findChildViewById<View>(view, recyclerViewId) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(recyclerViewId)
                )
            // The inflated root must be a NestedScrollableHost, or this cast throws.
            return ScrollableHostBinding(view as NestedScrollableHost, recyclerView)
        }
    }
}
