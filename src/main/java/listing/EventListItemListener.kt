/*
 * Routes taps on event list items to the fragment: trackable items are logged as clicks first,
 * then an event or scheme link is opened as a deep link.
 */
package listing

import analytics.ClickEvent
import app.ui.base2.trackClick
import app.resources6.CommonContentListener
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.ContentLink
import com.lantania.ui.event.EventListFragment

class EventListItemListener(
    private val fragment: EventListFragment,
) : CommonContentListener {

    override fun onContentClick(item: CommonContent) {
        // Only items that also implement ClickEvent are tracked; other items still navigate, just
        // without tracking.
        if (item is ClickEvent) fragment.trackClick(
            clickActionName = item.clickActionName,
            eventMeta = item.buildEventMeta(),
            click = item.buildClick(),
        )

        // Any other link type, or a null link, leaves the tap with no navigation.
        when (val link = item.link) {
            is ContentLink.EventLink -> fragment.handleDeepLink(link.eventUrl)
            is ContentLink.SchemeLink -> fragment.handleDeepLink(link.scheme)
            else -> Unit
        }
    }

    override fun onContentLongClick(item: CommonContent) {
        // Not implemented for event list item
    }
}
