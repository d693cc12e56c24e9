package app.resources13

import analytics.ClickEvent
import analytics.TiaraEvent
import analytics.ViewImpEvent
import androidx.navigation.fragment.findNavController
import app.resources6.CommonContentListener
import app.ui.base2.trackClick
import app.ui.base2.trackImpression
import com.bumptech.glide.NavigationUtils
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.eventPairsOf
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.ContentLink

/**
 * SubTabLandingFragment's list listener. A ranking title's category toggle switches the category
 * and reloads; other content is tracked and opened by its link, as on the home sections.
 */
class LandingContentListener(val fragment: SubTabLandingFragment) : CommonContentListener {

    override fun onContentClick(content: CommonContent) {
        if (content is CommonContent.SectionTitleRanking) {
            SubTabLandingFragment.applyCategoryRanking(fragment, content, isClearLoad = true)
            return
        }
        if (content is ClickEvent) {
            val tiaraEvent = content as TiaraEvent
            fragment.trackClick(
                clickActionName = content.clickActionName,
                eventMeta = tiaraEvent.buildEventMeta(),
                click = content.buildClick(),
                customProps = tiaraEvent.buildCustomProps() as Map<CustomPropsKey, Any?>
            )
        }
        when (val link = content.link) {
            is ContentLink.EventLink -> fragment.handleDeepLink(link.eventUrl)
            is ContentLink.SeriesLink -> {
                // A series link with id 0 opens nothing.
                if (link.seriesId != 0L) {
                    NavigationUtils.navigateSafely(fragment.findNavController(), ActionToSeries(link.seriesId, null, eventPairsOf()))
                }
            }
            is ContentLink.SchemeLink -> fragment.handleDeepLink(link.scheme)
            else -> {}
        }
    }

    /** The impression hook: tracked only while the tab is shown. */
    override fun onContentLongClick(content: CommonContent) {
        if (content is ViewImpEvent && fragment.visibleToUser) {
            fragment.trackImpression(
                actionName = content.viewImpActionName,
                viewImp = content.buildViewImp(),
                customProps = (content as TiaraEvent).buildCustomProps() as Map<CustomPropsKey, Any?>
            )
        }
    }
}
