/*
 * Turns one callback value into an inbox action chosen by kind: a page state refreshes the adapter
 * list, while kinds 1 and up start message loading in the view model's own coroutine scope.
 */
package inbox

import androidx.lifecycle.viewModelScope

import inboxui.ListPageViewState

import kotlinx.coroutines.launch

class InboxActionHandler(
    val fragment: InboxMessagesFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when(kind) {
            0 -> fragment.adapter.submitList((value as ListPageViewState).items)
            1 -> {
                val viewModel = fragment.getInboxViewModel()
                viewModel.viewModelScope.launch { viewModel.loadMessage() }
            }
            else -> {
                val viewModel = fragment.getInboxViewModel()
                // Kinds other than 0 and 1 expect a Long message id, and any other type fails this
                // cast.
                val messageId = value as Long
                viewModel.viewModelScope.launch { viewModel.loadMessageAndMove(messageId) }
            }
        }
    }
}
