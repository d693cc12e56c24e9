/*
 * Binds a NovelCard through the inherited bindNovelCard, then rounds the root's corners with an 8f
 * radius and sends root clicks to onContentClick with the item.
 */
package app.resources6

import androidx.databinding.ViewDataBinding
import app.collection.ui.ContentBinding
import app.util.AppUtils
import com.lantania.model.layout.CommonContent
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner
import paging.ListItem
import ui.viewholder.BookCoverViewHolder

class NovelCardHolder(
    layoutRes: Int,
    b: ViewDataBinding,
    c: CommonContentListener,
    r: WeakReference<LifecycleOwner>
) : BookCoverViewHolder(layoutRes, b, c, r) {
    override fun bind(item: ListItem, position: Int) {
        bindNovelCard(item as CommonContent.NovelCard)
        // The binding must be a ContentBinding; any other type throws ClassCastException here.
        val root = (binding as ContentBinding).root
        AppUtils.clipToRoundedOutline(root, 8f)
        root.setOnClickListener {
            callback.onContentClick(item)
        }
    }
}
