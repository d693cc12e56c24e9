package screenanalytics

import analytics.TrackingInfo

/**
 * The tracking names of a screen and its view model: category, section and label. A screen that
 * passes no names (the flags-only constructor) tracks under blank names, so no page event is sent.
 */
class AnalyticsDelegate(
    val trackingCategory: String = "",
    val trackingSection: String = "",
    val trackingLabel: String = ""
) : TrackingInfo {

    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this()

    override fun getSection(): String = trackingSection

    override fun getPage(): String = trackingLabel

    override fun getTag2(): String = trackingCategory
}
