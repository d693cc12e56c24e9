package app.resources6

import app.resources19.LayoutIds
import android.view.ViewGroup
import com.lantania.model.layout.CommonContent
import ui.viewholder.BaseViewHolder
import paging.ListItem

class LayoutRefViewHolder(
    parent: ViewGroup,
    private val callback: CommonContentListener
) : BaseViewHolder(parent, LayoutIds.layout_ref_container_view_holder) {

    /**
     * The viewed callback (which loads the referenced section) fires on bind itself, with no tap,
     * and again each time this item is bound.
     */
    override fun bind(item: ListItem, position: Int) {
        val content = item as CommonContent.LayoutRefContainer
        callback.onContentLongClick(content)
    }
}
