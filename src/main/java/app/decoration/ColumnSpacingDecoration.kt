/*
 * Computes per-item grid offsets: outer columns get an edge margin, inner edges get columnSpacing,
 * and every item gets a bottom gap of twice columnSpacing. Any parent width beyond contentWidth is
 * split across both outer edges so the content sits centered.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ColumnSpacingDecoration(
    val skipPredicate: (position: Int) -> Boolean,
    val contentWidth: Int,
    val spacing: Int,
    val spanCount: Int,
    val columnSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition < 0) return
        if (view.visibility != View.VISIBLE) return
        if (skipPredicate(itemPosition)) return

        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val spanSize = layoutParams.spanSize
        val startSpan = layoutParams.spanIndex
        val availableSpace = parent.measuredWidth - contentWidth
        // For example, parent 1200, contentWidth 1000 and spacing 16 give 16 + 100 = 116; a parent
        // no wider than contentWidth gives just spacing.
        val edgeSpacing: Int = spacing + if (availableSpace > 0) availableSpace / 2 else 0

        val hasStart = startSpan != 0
        // An item ends its row when its span index plus span size reaches spanCount, for example
        // index 1 and size 2 of 3 spans, and that side then gets the edge margin.
        val hasEnd = spanCount != startSpan + spanSize

        outRect.left = if (hasStart) columnSpacing else edgeSpacing
        outRect.right = if (hasEnd) columnSpacing else edgeSpacing
        outRect.bottom = 2 * columnSpacing
    }
}
