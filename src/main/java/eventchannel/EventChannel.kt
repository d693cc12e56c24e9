package eventchannel

import analytics.AnalyticsHelper

/**
 * The episode screens' analytics channel: the view model component builds one per episode view
 * model over the app's analytics helper, which the screen's events go through.
 */
class EventChannel(val analyticsHelper: AnalyticsHelper)
