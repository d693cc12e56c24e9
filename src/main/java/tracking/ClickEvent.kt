package tracking

import com.lantania.analytics.tiara.CustomPropsKey

/**
 * A click on a screen: the item clicked, the click's layers (dimension) and the page meta (count),
 * sent as a Tiara event.
 */
data class ClickEvent(
    val section: String,
    val page: String,
    val actionName: String,
    val item: TrackingItem?,
    val dimension: TrackingDimension?,
    val count: TrackingCount?,
    val customProps: Map<CustomPropsKey, Any>
) : AnalyticsEvent()
