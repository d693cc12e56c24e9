package androidx.lifecycle

import analytics.AnalyticsHelper
import analytics.Pageview
import app.analytics2.AnalyticsEventSource

/**
 * The page-view tracker of the redeem code screen (RedeemCodeViewModel's lifecycle observer, graph
 * branch 47): the screen registers itself in [c] (MoreRedeemCodeRoute), [a] hands it back, and
 * each time the observed lifecycle resumes, the screen's page view goes to the analytics helper.
 */
class h_2(private val analyticsHelper: AnalyticsHelper) : DefaultLifecycleObserver {
    @JvmField
    var c: AnalyticsEventSource? = null

    fun a(): AnalyticsEventSource? = c

    override fun onResume(owner: LifecycleOwner) {
        c?.let { analyticsHelper.logTiaraEvent(Pageview(it.label, it.description, it.displayName2)) }
    }
}
