package screens

import analytics.TrackingInfo

/** Tracking section and page of the web view event screen. */
object WebView : TrackingInfo {
    override fun getSection() = "webview"

    override fun getPage() = "webview_event"

    override fun getTag2() = ""
}
