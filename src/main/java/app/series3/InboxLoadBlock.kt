package app.series3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [InboxLoader] on one inbox message id, as a Result: kind 0 loads the message, 1 marks
 * it read, any other kind removes it (InboxDetailViewModel's RemoveInboxMessage). [completion] is unused
 * (always null).
 */
class InboxLoadBlock(
    private val owner: InboxLoader,
    private val messageId: Long,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> owner.repository.getInboxMessage(messageId)
        1 -> runCatching { owner.repository.markInboxMessageRead(messageId) }
        else -> owner.repository.removeInboxMessage(messageId)
    }
}
