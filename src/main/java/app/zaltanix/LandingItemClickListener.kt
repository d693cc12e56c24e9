/*
 * Reacts to taps and long presses on landing content in a series fragment. On a tap, an item that
 * is a ClickEvent is first logged with the fragment's page meta. The category is copied from comic
 * or novel cards and is null for other items. The item's link is then followed whatever the
 * tracking outcome. A long press logs an impression, not a click, and only while the fragment is
 * visible.
 */
package app.zaltanix

import analytics.ClickEvent
import analytics.TiaraEvent
import analytics.ViewImpEvent
import androidx.navigation.fragment.findNavController
import app.resources6.CommonContentListener
import com.bumptech.glide.NavigationUtils
import com.lantania.model.eventPairsOf
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.ContentLink
import app.ui.base2.trackClick
import app.ui.base2.trackImpression
import com.lantania.ui.zaltanix.SeriesZaltaNixFragment

class LandingItemClickListener(val fragment: SeriesZaltaNixFragment) :
    CommonContentListener {

    override fun onContentClick(item: CommonContent) {
        // The item is cast to TiaraEvent for its event meta. This relies on ClickEvent items also
        // being TiaraEvents.
        if (item is ClickEvent) {
            fragment.trackClick(
                clickActionName = item.clickActionName,
                pageMeta = fragment.pageMeta.copy(
                    category = when (item) {
                        is CommonContent.ComicCard -> item.category
                        is CommonContent.NovelCard -> item.category
                        else -> null
                    }
                ),
                eventMeta = (item as TiaraEvent).buildEventMeta(),
                click = item.buildClick()
            )
        }
        // EventLink and SchemeLink both go through the fragment's deep-link handler. Any other
        // link type, or a missing link, does nothing.
        when (val link = item.link) {
            is ContentLink.EventLink -> {
                fragment.handleDeepLink(link.eventUrl)
            }
            is ContentLink.SeriesLink -> {
                // A series id of 0 opens nothing. Any other id navigates with an empty set of
                // event pairs.
                if (link.seriesId != 0L) {
                    // navigate to the series page
                    NavigationUtils.navigateSafely(
                        fragment.findNavController(),
                        ActionToSeries2(link.seriesId, eventPairsOf())
                    )
                }
            }
            is ContentLink.SchemeLink -> {
                fragment.handleDeepLink(link.scheme)
            }
            else -> {}
        }
    }

    override fun onContentLongClick(item: CommonContent) {
        // Impressions from hidden pages are dropped, so a long press while visibleToUser is false
        // sends nothing.
        if (item is ViewImpEvent && fragment.visibleToUser) {
            fragment.trackImpression(
                actionName = item.viewImpActionName,
                pageMeta = fragment.pageMeta.copy(
                    category = when (item) {
                        is CommonContent.ComicCard -> item.category
                        is CommonContent.NovelCard -> item.category
                        else -> null
                    }
                ),
                viewImp = item.buildViewImp(),
            )
        }
    }
}
