package tracking

import app.ui.base2.BaseTrackingFragment

/** A sign-in with an outside provider starts: tracked as a click on that provider's button. */
fun BaseTrackingFragment.logAuthEvent(provider: String) = trackClick(actionName = provider)
