package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * GridLayoutManager of the section and landing lists. Its callers give it the same max width,
 * side gap and inner gap as the ColumnSpacingDecoration, which lays the columns out against
 * them; the manager keeps the span lookup and the side gap for the views that read them.
 */
class ExGridLayoutManager(
    spanCount: Int,
    maxWidth: Int,
    @JvmField val sideGap: Int,
    @JvmField val spanLookup: SpanLookup,
    innerGap: Int,
) : GridLayoutManager(null, spanCount) {

    constructor(context: Context, spanCount: Int, maxWidth: Int, gap: Int, lookup: SpanLookup, innerGap: Int) :
        this(spanCount, maxWidth, gap, lookup, innerGap)

    constructor(spanCount: Int, maxWidth: Int, gap: Int, lookup: (Int) -> Int, innerGap: Int) :
        this(spanCount, maxWidth, gap, object : SpanLookup(0) {
            override fun spanSize(position: Int): Int = lookup(position)
        }, innerGap)

    init {
        spanSizeLookup = spanLookup
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        LayoutParams(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams =
        LayoutParams(c, attrs)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        LayoutParams(super.generateLayoutParams(lp))

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean = lp is LayoutParams

    /** GridLayoutManager.LayoutParams of this manager's views. */
    class LayoutParams : GridLayoutManager.LayoutParams {
        constructor(c: Context, attrs: AttributeSet) : super(c, attrs)
        constructor(source: RecyclerView.LayoutParams) : super(source)
    }
}
