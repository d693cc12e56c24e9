package app.inbox

import app.fragment.InboxViewModel
import app.resource.InboxStatus
import app.ui.base2.TrackingViewModel
import com.lantania.exception.ApiException
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.ui.widget.StatusInfo

/**
 * Loads the activity log into inboxItems. A refresh keeps the current items on screen; otherwise
 * an empty list shows the loading status first. The log is fetched fresh on a refresh and until
 * one load has succeeded. Clears the view model's loading flag when done.
 */
internal suspend fun InboxViewModel.requestInbox(refresh: Boolean) {
    if (!refresh) {
        val current = inboxItems.value
        if (current != null && current.items.isEmpty() && current.status != InboxStatus.EMPTY) {
            inboxItems.value = current.copy(status = StatusInfo.LOADING)
        }
    }
    val result = repository(refresh || !activityDataLoaded)
    result.onSuccess { list ->
        list as List<*>
        // The saved-state key keeps the loaded flag across process recreation.
        savedStateHandle["saved_state_activity_data_loaded"] = true
        activityDataLoaded = true
        inboxItems.value = inboxItems.value?.copy(
            status = if (list.isNotEmpty()) StatusInfo.NONE else InboxStatus.EMPTY,
            items = list
        )
    }
    result.exceptionOrNull()?.let { e ->
        savedStateHandle["saved_state_activity_data_loaded"] = false
        activityDataLoaded = false
        // A signed-out user sees the empty status instead of an error; other errors that are not
        // ApiException are dropped.
        if (e is UnauthorizedAccessException) {
            inboxItems.value = inboxItems.value?.copy(status = InboxStatus.EMPTY)
        } else if (e is ApiException) {
            errorEvent.value = TrackingViewModel.toErrorEvent(e)
        }
    }
    inboxItems.value = inboxItems.value?.copy(swipeRefreshing = false)
    loading.set(false)
}
