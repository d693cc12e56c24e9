/*
 * Fills an event card's shared content view with the background color and image, the title image
 * and title, and the top and bottom badges. It rounds the root's corners by 8 and passes taps on
 * the root to the listener with the card.
 */
package app.resources6

import androidx.databinding.ViewDataBinding
import app.badge.createBadgeUiModels
import app.collection.ui.EventCardBinding
import com.lantania.model.layout.CommonContent
import ui.viewholder.ComicCardViewHolder
import paging.ListItem
import app.util.AppUtils
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class EventCardViewHolder(
    containerId: Int,
    binding: ViewDataBinding,
    callback: CommonContentListener,
    reference: WeakReference<LifecycleOwner>
) : ComicCardViewHolder(containerId, binding, callback, reference) {

    override fun bind(item: ListItem, position: Int) {
        val content = item as CommonContent.EventCard
        // Stored in the base class's content so that class sees the item currently bound.
        this.content = content

        with((binding as EventCardBinding).commonContentView) {
            setBgColor(content.bgColor)
            setBgImageUrl(content.bgImageUrl)
            setTitleImageUrl(content.titleImageUrl)
            setTitle(content.title)
            // Badge lists are turned into UI models with the view's own context before they are
            // set.
            setTopBadgeList(createBadgeUiModels(context, content.topBadgeList))
            setBottomBadgeList(createBadgeUiModels(context, content.bottomBadgeList))
        }

        with((binding as EventCardBinding).root) {
            AppUtils.clipToRoundedOutline(this, 8f)
            // The click lambda captures this bind's card, so taps on a reused view report the
            // newest item.
            setOnClickListener {
                callback.onContentClick(content)
            }
        }
    }
}
