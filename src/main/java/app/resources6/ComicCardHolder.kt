/*
 * Binds a ComicCard through the inherited bindComicCard, then rounds the root's corners with an 8f
 * radius and sends root clicks to onContentClick with that card.
 */
package app.resources6

import androidx.databinding.ViewDataBinding
import app.util.AppUtils
import com.lantania.model.layout.CommonContent
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner
import paging.ListItem
import ui.viewholder.ComicCardViewHolder

class ComicCardHolder(
    layoutRes: Int,
    b: ViewDataBinding,
    c: CommonContentListener,
    r: WeakReference<LifecycleOwner>
) : ComicCardViewHolder(layoutRes, b, c, r) {
    /**
     * Any item that is not a ComicCard fails the cast with ClassCastException.
     */
    override fun bind(item: ListItem, position: Int) {
        (item as CommonContent.ComicCard).also { content ->
            super.bindComicCard(content)
            AppUtils.clipToRoundedOutline(binding.root, 8f)
            binding.root.setOnClickListener { callback.onContentClick(content) }
        }
    }
}
