/*
 * Row for the load-more indicator.
 */
package app.resources6

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.collection.ui.ProgressBinding
import app.resource.LayoutRes
import ui.viewholder.BaseViewHolder

class MoreLoadViewHolder : BaseViewHolder {
    constructor(parent: ViewGroup) : super(parent, LayoutRes.common_more_load_view_holder)
    /**
     * When the root already carries StaggeredGridLayoutManager params, the row spans all columns;
     * otherwise, including with null params, nothing changes.
     */
    constructor(b: ProgressBinding) : super(b.root) {
        (this.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)
            ?.also { it.isFullSpan = true }
    }
}
