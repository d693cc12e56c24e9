/*
 * Base RecyclerView holder whose bind, payload-bind, collecting and recycle hooks all default to
 * doing nothing, so subclasses override only the stages they use.
 */
package ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import paging.ListItem

abstract class BaseViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Inflates with attachToRoot false because RecyclerView adds the item view to the parent
     * itself.
     */
    constructor(parent: ViewGroup, layoutId: Int) : this(
        view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    )

    open fun bind(item: ListItem, position: Int) {}

    open fun bindWithPayloads(item: ListItem, position: Int, payloads: List<Any>) {}

    open fun startCollecting() {}

    open fun stopCollecting() {}

    open fun recycle() {}
}
