package eventchannel

import analytics.AnalyticsHelper
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta

/**
 * The episode screens' analytics channel: the view model component builds one per episode view
 * model over the app's analytics helper, which the screen's events go through.
 */
class EventChannel(val analyticsHelper: AnalyticsHelper) {

    /**
     * A series tapped in a list of the screen: a click event with the list's item type and the
     * one-based position, for example index 0 is sent as 1.
     */
    fun trackSeriesClick(index: Int, screenName: String, itemType: String, seriesId: Long, title: String) {
        analyticsHelper.logTiaraEvent(
            TiaraActionEvent(
                screenName, itemType, "series_click",
                eventMeta = EventMeta(seriesId.toString(), "series_id", name = title, seriesId = seriesId.toString()),
                click = TiaraClickData(itemType, ordNum = index + 1),
                customProps = emptyMap()
            )
        )
    }
}
