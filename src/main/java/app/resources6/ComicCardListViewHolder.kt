/*
 * Binds a ComicCard through the inherited bindComicCard, then rounds the root's corners by 8 and
 * sends taps on the root to the listener together with that card.
 */
package app.resources6

import androidx.databinding.ViewDataBinding
import app.collection.ui.ComicCardViewBinding
import com.lantania.model.layout.CommonContent
import ui.viewholder.ComicCardViewHolder
import paging.ListItem
import app.util.AppUtils
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class ComicCardListViewHolder(
    containerId: Int,
    binding: ViewDataBinding,
    callback: CommonContentListener,
    reference: WeakReference<LifecycleOwner>
) : ComicCardViewHolder(containerId, binding, callback, reference) {

    override fun bind(item: ListItem, position: Int) {
        // Any item other than a ComicCard throws ClassCastException here.
        val content = item as CommonContent.ComicCard
        bindComicCard(content)

        with((binding as ComicCardViewBinding).root) {
            AppUtils.clipToRoundedOutline(this, 8f)
            // The listener is replaced on every bind, so a reused view always reports its current
            // card.
            setOnClickListener {
                callback.onContentClick(content)
            }
        }
    }
}
