/*
 * Limits rows to vertical drags with swiping turned off, and forwards each move to every
 * registered listener.
 */
package library2

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class MenuDragCallback(private vararg val adapters: OnMenuMovedListener): ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true tells ItemTouchHelper the move is accepted, so dragging continues from
        // the target position.
        adapters.forEach { it.onItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition) }
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        //NO OP
    }
}
