package androidx.lifecycle

import analytics.AnalyticsHelper
import analytics.Pageview
import app.analytics2.AnalyticsEventSource

/**
 * The page-view tracker of the redeem code screen (RedeemCodeViewModel's lifecycle observer, graph
 * branch 47): the screen registers itself in [screen] (MoreRedeemCodeRoute), [currentScreen] hands
 * it back, and each time the observed lifecycle resumes, the screen's page view goes to the
 * analytics helper.
 */
class PageViewObserver(private val analyticsHelper: AnalyticsHelper) : DefaultLifecycleObserver {
    @JvmField
    var screen: AnalyticsEventSource? = null

    fun currentScreen(): AnalyticsEventSource? = screen

    override fun onResume(owner: LifecycleOwner) {
        screen?.let { analyticsHelper.logTiaraEvent(Pageview(it.label, it.description, it.displayName2)) }
    }
}
