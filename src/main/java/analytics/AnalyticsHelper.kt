package analytics

import analyticsevent.ClickEvent
import analyticsevent.ImpressionEvent as PageImpressionEvent
import analyticsevent.PageEvent
import app.analytics2.TapasAnalytics
import com.lantania.analytics.tiara.CustomPropsKey
import tiara.TiaraEvent
import tracking.AnalyticsEvent
import tracking.PageViewEvent
import tracking.TrackingEvent

/**
 * The analytics helper as the dagger-android screens (com.lantania.base) and the Hilt fragments'
 * com.lantania.ui.base.BaseFragment call it: their Tiara events all end in logTiaraEvent.
 */
interface AnalyticsHelper : TapasAnalytics {
    /** Sends one Tiara log: a Pageview, TiaraActionEvent, ViewImp or ImpressionEvent. */
    fun logTiaraEvent(event: AnalyticsEvent)

    /** Page views and clicks of the newer screens go as the Tiara page view and event they are. */
    fun sendEvent(event: AnalyticsEvent) = logTiaraEvent(
        when (event) {
            is PageViewEvent -> Pageview(event.section, event.page, event.actionName)
            is tracking.ClickEvent -> TiaraActionEvent(
                event.section, event.page, event.actionName, event.count, event.item, event.dimension,
                event.customProps.toTiaraProps()
            )
            is trackingevent.TrackingEvent.Action -> event.toTiaraEvent()
            else -> event
        }
    )

    /** The traffic source of an opened link (t_src, t_ch, t_obj, t_msg_id). */
    fun setTiaraTrafficSource(source: String?, channel: String?, objectValue: String?, messageId: String?) =
        setTrafficSource(source, channel, objectValue, messageId)

    fun sendPageView(pageView: TrackingEvent.PageView) =
        logTiaraEvent(Pageview(pageView.section, pageView.page, pageView.actionName))

    fun track(data: TiaraEvent.Data) = logTiaraEvent(
        TiaraActionEvent(data.section, data.page, data.actionName, data.pageMeta, data.eventMeta, data.click, data.customProps)
    )

    fun track(event: analyticsevent.AnalyticsEvent) = logTiaraEvent(
        when (event) {
            is PageEvent -> Pageview(event.section, event.page, event.actionName)
            is ClickEvent -> TiaraActionEvent(
                event.section, event.page, event.actionName, event.content, event.meta, event.click,
                event.customProps.toTiaraProps()
            )
            is PageImpressionEvent -> ViewImp(
                event.section, event.page, event.actionName, event.impression, null, event.content, event.meta,
                event.customProps.toTiaraProps()
            )
        }
    )

    companion object {
        /** Keys become lowercase enum names, as com.lantania.extensions.toCustomProps makes them. */
        fun Map<CustomPropsKey, Any?>.toTiaraProps(): Map<String, Any?> =
            entries.associate { it.key.name.lowercase() to it.value }
    }
}
