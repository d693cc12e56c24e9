/*
 * Loads messages for an id, from loader when messageType is zero and from sender otherwise, and
 * stores a successful page in messages.
 */
package inbox

internal suspend fun InboxViewModel.loadMessages(messageType: Int, messageId: Long) {
    val result = if (messageType == 0) loader.load(messageId) else sender.load(messageId)

    result.onSuccess { pagedList ->
        messages.value = messages.value?.copy(items = pagedList)
    }

    // Only the first message type reports load failures.
    if (messageType == 0) {
        result.onFailure { error ->
            errorEvent.value = error.toErrorEvent()
        }
    }
}
