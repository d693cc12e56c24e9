package swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the top card (position 0) be swiped left or right; a finished swipe goes to [listener] as
 * [OnSwipeListener.SWIPED_LEFT] or [OnSwipeListener.SWIPED_RIGHT]. The card turns as it is dragged.
 */
class SwipeItemTouchCallback(
    private val config: SwipeConfig,
    private val listener: OnSwipeListener?,
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val swipeFlags = if (viewHolder.bindingAdapterPosition == 0) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = config.swipeThreshold

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener?.onCardAction(
            if (direction == ItemTouchHelper.RIGHT) OnSwipeListener.SWIPED_RIGHT else OnSwipeListener.SWIPED_LEFT
        )
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val width = viewHolder.itemView.width
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && width > 0) {
            viewHolder.itemView.rotation = (dX / width).coerceIn(-1f, 1f) * config.maxSwipeRotation
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
    }
}
