package com.lantania.ui.base

import analytics.TrackingInfo
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.analytics2.AnalyticsHelper
import app.ui.base2.TrackingViewModel
import com.lantania.util.Event
import defaults.DefaultTrackingInfo

/**
 * The base of the current generation's screen view models (top series, weekly, most viewed,
 * recommendations, promotions...). Tracking, errors and the status come from [TrackingViewModel];
 * this adds the one-off events that the screens observe: where to navigate, which link to open,
 * which message to show.
 *
 * One event stream stands under the names its callers use: [navigation], [_navigationEvent] and
 * [_navigateToDirection] are [navigationEvent]; [messageEvent], [_errorEvent] and [_toastMessage]
 * are the inherited errorEvent; [eventLiveData] is [linkEvent].
 */
abstract class BaseViewModel(tracker: TrackingInfo = DefaultTrackingInfo()) : TrackingViewModel(tracker) {

    /** The view models that pass 0 (no tracking info given) get the default tracking info. */
    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this(DefaultTrackingInfo())

    /** The screen to go to next, as a navigation action of the screen's graph. */
    val navigationEvent = MutableLiveData<Event<NavDirections>>()
    val navigation: MutableLiveData<Event<NavDirections>> get() = navigationEvent
    val _navigationEvent: MutableLiveData<Event<NavDirections>> get() = navigationEvent
    val _navigateToDirection: MutableLiveData<Event<NavDirections>> get() = navigationEvent

    /** A message for the user (an error or a toast): what errorEvent carries. */
    val messageEvent: MutableLiveData<Event<*>> get() = errorEvent
    val _errorEvent: MutableLiveData<Event<*>> get() = errorEvent
    val _toastMessage: MutableLiveData<Event<*>> get() = errorEvent

    /** A link (app link or web address) for the screen to open. */
    val linkEvent = MutableLiveData<Event<String>>()
    val eventLiveData: MutableLiveData<Event<String>> get() = linkEvent

    /** A one-off event for the screen's own views. */
    val uiEvent = MutableLiveData<Event<Any>>()

    /** The section and label that the screen's events are tracked under (its tracking info). */
    val trackingSection: String get() = section
    val trackingLabel: String get() = page

    /** The message event of an error, as handleError sends it. */
    fun errorOf(throwable: Throwable): Event<*> = toErrorEvent(throwable)

    /** The analytics helper that sends provider events (Amplitude, Braze, Firebase). */
    fun eventTracker(): AnalyticsHelper = analyticsHelper
}
