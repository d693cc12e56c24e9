/*
 * Base for view models that report errors, dialogs and state changes to their screen as Event
 * values in LiveData. TrackingInfo is delegated to the given tracker, which defaults to
 * DefaultTrackingInfo. handleError is the shared catch path: it maps the throwable to a
 * LayoutStatus, publishes that status if asked, and posts a Message event built by toErrorEvent.
 */
package app.ui.base2

import analytics.AnalyticsHelper
import analytics.TrackingInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantania.analytics.Screen
import com.lantania.exception.ApiException
import com.lantania.exception.NoConnectivityException
import com.lantania.ui.widget.LayoutStatus
import com.lantania.util.Event
import defaults.DefaultTrackingInfo
import events.AnalyticsEvent
import resources.R
import toast.Message
import java.net.SocketTimeoutException
import java.util.EnumMap
import java.util.NoSuchElementException
import java.util.concurrent.TimeoutException


abstract class TrackingViewModel constructor(private val tracker: TrackingInfo = DefaultTrackingInfo()) :
    ViewModel(),
    TrackingInfo by tracker {

    /** The view models that pass 0 (no tracker given) get the default tracking info. */
    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this(DefaultTrackingInfo())

    val errorEvent = MutableLiveData<Event<*>>()
    val dialogEvent = MutableLiveData<Event<*>>()
    val stateEvent = MutableLiveData<Event<*>>()

    @JvmField
    val status = MutableLiveData<LayoutStatus>()

    lateinit var analyticsHelper: AnalyticsHelper

    val customProps: EnumMap<Screen, Any> =
        EnumMap(Screen::class.java)

    /**
     * handleError writes the status through this getter, so an override that returns another
     * LiveData redirects it.
     */
    open fun getStatus(): MutableLiveData<LayoutStatus> {
        return status
    }

    open fun onReload() {}

    fun trackEvent(event: AnalyticsEvent) {
        // Events sent before analyticsHelper is injected are dropped instead of throwing.
        if (::analyticsHelper.isInitialized) {
            analyticsHelper.sendEvent(event)
        }
    }

    fun handleError(
        e: Throwable,
        showStatus: Boolean = false,
        action: ((LayoutStatus) -> Unit)? = null,
    ) {
        // Network failures give BLANK. An API error gives BLANK only above code 500, so 503 gives
        // BLANK while 500 and 404 give EMPTY; anything else gives EMPTY.
        val status = when (e) {
            is TimeoutException, is SocketTimeoutException, is NoConnectivityException -> LayoutStatus.BLANK
            is ApiException -> if (e.error.code > 500) LayoutStatus.BLANK else LayoutStatus.EMPTY
            else -> LayoutStatus.EMPTY
        }

        if (showStatus) {
            getStatus().value = status
        }
        errorEvent.value = toErrorEvent(e)
        // The callback gets the mapped status even when showStatus is false.
        action?.invoke(status)
    }

    companion object {

        /**
         * An API error shows the server's message. NoSuchElementException gives an empty Message,
         * which showToast renders as the general error. Any other throwable shows its own message,
         * or the general error when that message is blank.
         */
        fun toErrorEvent(e: Throwable): Event<*> {
            return when (e) {
                is ApiException -> Event(Message(message = e.error.message))
                is NoSuchElementException -> Event(Message())
                else -> if (e.message.isNullOrBlank()) Event(Message(toast = R.string.error_general)) else Event(Message(message = e.message))
            }
        }
    }
}
