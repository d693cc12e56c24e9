/*
 * Binds a NovelCard through bindNovelCard, rounds the root's corners with an 8f radius, and sends
 * root clicks to onContentClick with the card.
 */
package app.resources6

import androidx.databinding.ViewDataBinding
import app.util.AppUtils
import com.lantania.model.layout.CommonContent
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner
import paging.ListItem
import ui.viewholder.BookCoverViewHolder

class NovelCardItemHolder(
    layoutRes: Int,
    b: ViewDataBinding,
    c: CommonContentListener,
    r: WeakReference<LifecycleOwner>
) : BookCoverViewHolder(layoutRes, b, c, r) {
    /**
     * Any item that is not a NovelCard fails the cast with ClassCastException before anything is
     * bound.
     */
    override fun bind(item: ListItem, position: Int) {
        (item as CommonContent.NovelCard).also { content ->
            super.bindNovelCard(content)
            AppUtils.clipToRoundedOutline(binding.root, 8f)
            binding.root.setOnClickListener { callback.onContentClick(content) }
        }
    }
}
