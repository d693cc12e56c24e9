package inbox

import app.resource.InboxEmptyStates.inboxEmpty
import app.series3.CacheLoadParams
import com.lantania.model.inbox.InboxContentType
import com.lantania.ui.widget.StatusInfo
import app.ui.base2.TrackingViewModel.Companion.toErrorEvent

class InboxMessageLoader(
    private val inboxViewModel: InboxViewModel,
    private val kind: Int
) {

    suspend fun load() {
        when (kind) {
            0 -> {
                // Kind 0 clears a loading status on failure and reports it through errorEvent. An empty
                // result sets the status to inboxEmpty, and any other result clears it. If messages
                // holds null, it stays null.
                inboxViewModel.repository(CacheLoadParams(true, 2)).onSuccess { result ->
                    result as List<*>
                    inboxViewModel.messages.value = inboxViewModel.messages.value?.run {
                        copy(status = if (result.isNotEmpty()) StatusInfo.NONE else inboxEmpty, items = result)
                    }
                }.onFailure {
                    inboxViewModel.messages.value = inboxViewModel.messages.value?.run {
                        copy(status = if (status == StatusInfo.LOADING) StatusInfo.NONE else status)
                    }
                    inboxViewModel.errorEvent.value = toErrorEvent(it)
                }
            }
            else -> {
                // Unlike kind 0, this path keeps the current status; it also reports failures through
                // errorEvent.
                inboxViewModel.tracker.execute(InboxContentType.MESSAGE)
                    .onSuccess { result ->
                        result as List<*>
                        inboxViewModel.messages.value = inboxViewModel.messages.value?.run {
                            copy(items = result)
                        }
                    }
                    .onFailure { inboxViewModel.errorEvent.value = toErrorEvent(it) }
            }
        }
    }
}
