package tracking

import app.ui.base2.BaseFragment3

/** A sign-in with an outside provider starts: tracked as a click on that provider's button. */
fun BaseFragment3.logAuthEvent(provider: String) = trackClick(actionName = provider)
