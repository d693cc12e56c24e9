package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] between neighbouring items of a list: before every item but the first, at its
 * start in a horizontal list, at its top otherwise; [startSpaceSizeInPx] goes before the first.
 */
class SpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    private var startSpaceSizeInPx = 0

    constructor(spacing: Int, startSpaceSizeInPx: Int) : this(spacing) {
        this.startSpaceSizeInPx = startSpaceSizeInPx
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val space = if (position == 0) startSpaceSizeInPx else spacing
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.left = space else outRect.top = space
    }
}
