package trackers

import analytics.TrackingInfo

/**
 * The section, page and second tag of the search screens (search host and search home): their
 * page views and traces go out under these.
 */
class SearchTracking : TrackingInfo {
    override fun getSection(): String = "search"

    override fun getPage(): String = "search_home"

    override fun getTag2(): String = "search_home_screen"
}
