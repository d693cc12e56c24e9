/*
 * Reacts to taps and long presses on shared content items of a section screen. A tap first reports
 * a click when the item carries click tracking. It then routes by the item's link type to a deep
 * link, a series screen or the library tab. A long press reports an impression while the screen is
 * visible and, for layout containers, asks the screen's view model to show the layout source list.
 */
package app.resources13

import com.bumptech.glide.NavigationUtils
import com.lantania.model.eventPairsOf
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.ContentLink
import androidx.navigation.fragment.findNavController
import ids.ResourceIds
import app.resources6.CommonContentListener
import androidx.navigation.ActionOnlyNavDirections
import analytics.ClickEvent
import analytics.TiaraEvent
import analytics.ViewImpEvent
import com.lantania.analytics.tiara.CustomPropsKey
import app.ui.base2.trackClick
import app.ui.base2.trackImpression
import app.navigation3.ViewIds as NavigationIds

class CommonContentClickHandler(
    public val host: SectionFragment
) : CommonContentListener {
    override fun onContentClick(content: CommonContent) {
        val host = this.host
        // Tracking runs before routing, so a click is reported even when the link leads nowhere.
        if (content is ClickEvent) {
            val props = content.clickActionName
            val tiaraEvent = content as TiaraEvent
            host.trackClick(
                clickActionName = props,
                eventMeta = tiaraEvent.buildEventMeta(),
                click = content.buildClick(),
                customProps = tiaraEvent.buildCustomProps() as Map<CustomPropsKey, Any?>
            )
        }

        val link = content.link
        if (link is ContentLink.EventLink) {
            host.handleDeepLink(link.eventUrl)
            return
        }
        if (link is ContentLink.SeriesLink) {
            val seriesId = link.seriesId
            // A series id of 0 is ignored: nothing is navigated and the method ends without
            // handling the link.
            if (seriesId != 0L) {
                val navController = host.findNavController()
                val pairs = eventPairsOf()
                NavigationUtils.navigateSafely(navController, ActionToSeries(seriesId, null, pairs))
                return
            }
        } else {
            if (link is ContentLink.SchemeLink) {
                host.handleDeepLink(link.scheme)
                return
            }
            // Only this one in-app destination is handled; other in-app links and any unmatched
            // link type do nothing.
            if (link is ContentLink.InAppLink && link.destinationId == ViewIds.action_to_library_recent) {
                host.mainNavigator.postPosition(ViewIds.library)
                host.mainNavigator.postDirection(ActionOnlyNavDirections(NavigationIds.action_to_library_recent))
            }
        }
    }

    override fun onContentLongClick(content: CommonContent) {
        val host = this.host
        if (content is ViewImpEvent && host.visibleToUser) {
            val props = content.viewImpActionName
            host.trackImpression(
                actionName = props,
                viewImp = content.buildViewImp(),
                customProps = (content as TiaraEvent).buildCustomProps() as Map<CustomPropsKey, Any?>
            )
        }

        if (content is CommonContent.LayoutRefContainer) {
            val viewModel = host.viewModel
            val subtabId = host.subtabId
            val resources = host.resources
            // The tablet flag is read from resources at the moment of the long press, so it
            // follows the current configuration.
            val isTablet = resources.getBoolean(ResourceIds.isTablet)
            viewModel.dispatch(ShowLayoutSourceList(subtabId, isTablet))
        }
    }
}
