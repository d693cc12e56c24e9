package listui

import app.analytics2.AnalyticsEventSource

/**
 * The analytics source of the series-by-tag list: it supplies no screen names of its own, so the
 * interface's empty defaults are what the list's page views carry.
 */
class SeriesItemCallback : AnalyticsEventSource
