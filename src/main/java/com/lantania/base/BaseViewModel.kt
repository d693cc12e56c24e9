/*
 * Shared base for screen view models. It exposes read-only LiveData streams for navigation, URL
 * opening, toasts, screen status and trace stops, each backed by a public mutable field that
 * subclasses write. Failures go through handleException, which maps a throwable to Error or
 * ReloadableError and can post a status and a toast. onReloadClicked then sets Loading and calls
 * the overridable reload.
 */
package com.lantania.base

import analytics.AnalyticsHelper
import analytics.TiaraPageInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.lantania.exception.ApiException
import com.lantania.exception.NoConnectivityException
import com.lantania.ui.widget.ScreenStatus
import com.lantania.util.Event
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import resources.R
import tiara.TiaraEvent
import listeners.ToastMessage
import trace.ScreenTraceEvent

/**
 * Page info defaults to an object whose action name, page and section are all empty strings. This
 * class's TiaraPageInfo methods delegate to whichever object is passed in.
 */
abstract class BaseViewModel(
    tiaraPageInfo: TiaraPageInfo = object : TiaraPageInfo {
        override fun getActionName() = ""

        override fun getPage() = ""

        override fun getSection() = ""
    }
) : ViewModel(), ScreenStatusEventActions, TiaraPageInfo by tiaraPageInfo {

    // Must be assigned before sendTiaraEvent runs, or reading it throws
    // UninitializedPropertyAccessException.
    lateinit var analyticsHelper: AnalyticsHelper
    val navigateToDirection: LiveData<Event<NavDirections>> get() = _navigateToDirection
    val openUrl: LiveData<Event<String>> get() = _openUrl
    val toastMessage: LiveData<Event<ToastMessage>> get() = _toastMessage
    override val status: LiveData<ScreenStatus> get() = _status
    val stopScreenTrace: LiveData<Event<ScreenTraceEvent>> get() = _stopScreenTrace

    val _stopScreenTrace = MutableLiveData<Event<ScreenTraceEvent>>()
    val _toastMessage = MutableLiveData<Event<ToastMessage>>()
    val _navigateToDirection = MutableLiveData<Event<NavDirections>>()
    val _openUrl = MutableLiveData<Event<String>>()
    open val _status = MutableLiveData<ScreenStatus>()

    // Timeouts and connectivity failures are reloadable. An ApiException is reloadable only when
    // its error code is strictly above 500, so 503 gives ReloadableError but 500 gives Error.
    private fun isReloadableException(t: Throwable): Boolean = when (t) {
        is TimeoutException, is SocketTimeoutException, is NoConnectivityException -> true
        is ApiException -> t.error.code > 500
        else -> false
    }

    /**
     * @param showScreenStatus whether the resulting status is posted to [_status]
     */
    fun handleException(
        throwable: Throwable,
        showScreenStatus: Boolean = false,
        showToast: Boolean = true,
        statusCallback: ((ScreenStatus) -> Unit)? = null
    ) {
        val screenStatus =
            if (isReloadableException(throwable)) ScreenStatus.ReloadableError else ScreenStatus.Error
        // Assigning LiveData.value dispatches synchronously and must happen on the main thread, so
        // handleException must be called there.
        if (showScreenStatus) _status.value = screenStatus
        if (showToast) _toastMessage.value = toastEvent(throwable)
        // The callback receives the status even when showScreenStatus is false.
        statusCallback?.invoke(screenStatus)
    }

    open fun reload() {}

    override fun onReloadClicked() {
        // Loading is posted before reload, so the screen leaves its error state even when a
        // subclass keeps the empty default reload.
        _status.value = ScreenStatus.Loading
        reload()
    }

    fun sendTiaraEvent(data: TiaraEvent.Data) {
        analyticsHelper.track(data)
    }

    open fun stopScreenTrace(name: String, vararg attrs: Pair<String, String>) {
        // When attrs repeat a key, mapOf keeps the last value.
        _stopScreenTrace.value =
            Event(ScreenTraceEvent(name, mapOf(*attrs)))
    }

    // An ApiException always uses its error's message, even if blank. Other throwables fall back
    // to the general error string when their message is null or blank.
    fun toastEvent(throwable: Throwable): Event<ToastMessage> = when {
        throwable is ApiException -> Event(ToastMessage(msg = throwable.error.message))
        !throwable.message.isNullOrBlank() -> Event(ToastMessage(msg = throwable.message))
        else -> Event(ToastMessage(R.string.error_general))
    }
}
