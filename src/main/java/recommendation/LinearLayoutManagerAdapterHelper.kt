package recommendation

import androidx.recyclerview.widget.RecyclerView

/**
 * The card stack that an adapter fills: the adapter sizes each card to the stack's width less its
 * padding, so a card fills the stack whatever the screen.
 */
class LinearLayoutManagerAdapterHelper(val recyclerView: RecyclerView) {

    /** The width a card takes; 0 until the stack is measured (the card then matches its parent). */
    fun itemWidth(): Int = (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight).coerceAtLeast(0)
}
