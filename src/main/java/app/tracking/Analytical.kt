package app.tracking

/**
 * A screen's analytics name, which its page views carry as their section; screens take it by
 * delegation (`Analytical by InboxScreenAnalytics()`).
 */
interface Analytical {
    val screenName: String
}

/** The inbox tabs' analytics name (ScreenIndex 26's label). */
class InboxScreenAnalytics : Analytical {
    override val screenName: String = "inbox"
}
