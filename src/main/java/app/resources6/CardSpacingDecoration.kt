/*
 * Pads each card in a horizontal list: 11dp before the first card and after the last, 2dp on each
 * inner side (so 4dp between neighbours), and 4dp below every card.
 */
package app.resources6

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lantania.extensions.dpToPx

class CardSpacingDecoration : RecyclerView.ItemDecoration() {

    private val spacing = 2.dpToPx()
    private val edgeSpacing = 11.dpToPx()
    private val bottomSpacing = 4.dpToPx()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // With 5 items, position 0 gets left 11/right 2, position 4 gets left 2/right 11, and a
        // single item gets 11 on both sides; with no adapter the count is 0, so only NO_POSITION
        // (-1) counts as last.
        val position = parent.getChildAdapterPosition(view)
        val isFirst = position == 0
        val isLast = position == (parent.adapter?.itemCount ?: 0) - 1

        outRect.left = if (isFirst) {
            edgeSpacing
        } else {
            spacing
        }

        outRect.right = if (isLast) {
            edgeSpacing
        } else {
            spacing
        }

        outRect.bottom = bottomSpacing
    }
}
