/*
 * Tracks and routes taps on landing content inside a ZaltaNixFragment. Before logging a click, it
 * trims the fragment's tracking props to the keys that suit the fragment's landing type. It then
 * sends the click with the item's event meta. Links are followed in the same way for every item:
 * event and scheme links go to the deep-link handler, and series links navigate when the id is
 * nonzero. Long presses log an impression while the fragment is visible.
 */
package app.zaltanix

import analytics.ClickEvent
import analytics.TiaraEvent
import analytics.ViewImpEvent
import androidx.navigation.fragment.findNavController
import app.resources6.CommonContentListener
import com.bumptech.glide.NavigationUtils
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.eventPairsOf
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.ContentLink
import com.lantania.model.layout.LandingType
import app.ui.base2.trackClick
import app.ui.base2.trackImpression

class LandingItemTrackingListener(val fragment: ZaltaNixFragment) :
    CommonContentListener {

    override fun onContentClick(item: CommonContent) {
        if (item is ClickEvent) {
            // keep only the custom props that apply to the current landing type
            val customProps = fragment.trackingProps
                .filterKeys {
                    // The same key sets as ZaltaNixFragment.buildTrackingProps: DAILY keeps the genre
                    // and BM filters but drops sort. A
                    // landing type that is not listed sends an empty map.
                    when (fragment.landingType) {
                        // RANKING uses the same two keys as DAILY.
                        LandingType.DAILY, LandingType.RANKING ->
                            it == CustomPropsKey.PAGE_GENRE_FILTER || it == CustomPropsKey.PAGE_BM_FILTER
                        // FREE_TO_READ keeps genre and sort but drops the BM filter.
                        LandingType.FREE_TO_READ ->
                            it == CustomPropsKey.PAGE_GENRE_FILTER || it == CustomPropsKey.PAGE_SORT
                        // ENTIRE_GENRE and ORIGINAL keep the BM filter and sort but drop genre.
                        // For example, props holding genre, BM filter and sort under ORIGINAL send
                        // only BM filter and sort.
                        LandingType.ENTIRE_GENRE, LandingType.ORIGINAL ->
                            it == CustomPropsKey.PAGE_BM_FILTER || it == CustomPropsKey.PAGE_SORT
                        // NEW_RELEASE keeps only the genre filter.
                        LandingType.NEW_RELEASE ->
                            it == CustomPropsKey.PAGE_GENRE_FILTER
                        else -> false
                    }
                }

            // Unlike clicks in the series landing listener, no page meta or category is passed
            // here.
            fragment.trackClick(
                clickActionName = item.clickActionName,
                eventMeta = (item as TiaraEvent).buildEventMeta(),
                click = item.buildClick(),
                customProps = customProps
            )
        }
        when (val link = item.link) {
            is ContentLink.EventLink -> {
                fragment.handleDeepLink(link.eventUrl)
            }
            is ContentLink.SeriesLink -> {
                // A series id of 0 opens nothing.
                if (link.seriesId != 0L) {
                    // navigate to the series page
                    NavigationUtils.navigateSafely(
                        fragment.findNavController(),
                        ActionToSeries(link.seriesId, eventPairsOf())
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
        // The impression carries only the action name and viewImp. No custom props are filtered or
        // attached.
        if (item is ViewImpEvent && fragment.visibleToUser) {
            fragment.trackImpression(
                actionName = item.viewImpActionName,
                viewImp = item.buildViewImp()
            )
        }
    }
}
