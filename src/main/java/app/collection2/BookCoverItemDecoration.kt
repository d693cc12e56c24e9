/*
 * Adds spacing around the items of a RecyclerView of book covers. When the injected check reports
 * a header, the row at position 0 is skipped. One cover type gives a top gap only to the first
 * real item. The other spreads a fixed horizontal spacing evenly over grid columns, and any
 * further cover type throws.
 */
package app.collection2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.series.DispatchingThunk
import com.lantania.model.layout.BookCoverType
import kotlin.NoWhenBranchMatchedException

internal class BookCoverItemDecoration(
    private val coverType: BookCoverType,
    private val spacing: Int,
    private val verticalSpacing: Int,
    private val spanCount: Int,
    private val isEnabled: DispatchingThunk
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val holder = parent.getChildViewHolder(view)
        val position = holder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: holder.oldPosition
        // Only an exact true result counts as a header row.
        val headerCount = if (isEnabled() == true) 1 else 0
        if (headerCount != 0 && position == 0) return
        // Branches follow the declaration order of BookCoverType.
        when (coverType.ordinal) {
            0 -> if (position == headerCount) outRect.top = verticalSpacing
            1 -> {
                // A single column gets no offsets at all.
                if (spanCount <= 1) return
                val column = (position - headerCount) % spanCount
                outRect.top = verticalSpacing
                // With spacing 30 and 3 columns, column 0 gets left 30 and right 10, column 1 gets
                // 20 and 20, and column 2 gets 10 and 30. Every gap, edges included, is then 30.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
