/*
 * Adds spacing to grid items in one of two modes chosen by orientation. Mode 0 puts the spacing
 * below each item the predicate does not skip. Any other value puts it above items that sit in the
 * first span of their row.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ExGridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    val spacing: Int,
    val orientation: Int,
    val skipPredicate: ((position: Int) -> Boolean)?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (orientation) {
            0 -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition < 0) return
                if (view.visibility != View.VISIBLE) return
                // In mode 0 the predicate must be non-null, because the !! throws on null.
                if (!skipPredicate!!(itemPosition)) outRect.bottom =
                    spacing
            }
            else -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition < 0) return
                if (view.visibility != View.VISIBLE) return
                // A null predicate skips no item in this mode.
                if (skipPredicate?.invoke(itemPosition) == true) return
                // Span lookup result of the item; other layout managers count as non-zero.
                val spanCount = when (val layoutManager = parent.layoutManager) {
                    is GridLayoutManager -> layoutManager.spanCount to layoutManager.spanSizeLookup.getSpanIndex(itemPosition, layoutManager.spanCount)
                    is ExGridLayoutManager -> layoutManager.spanCount to layoutManager.spanLookup.spanIndex(itemPosition, layoutManager.spanCount)
                    else -> -1 to 1
                }.second

                // Top is set to 0 explicitly in the other case, so only items starting a row, with
                // span index 0, are pushed down.
                if (spanCount == 0) outRect.top = spacing
                else outRect.top = 0
            }
        }
    }
}
