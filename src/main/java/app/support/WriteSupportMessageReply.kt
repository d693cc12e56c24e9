/*
 * A support event asking to post the given reply body for the message with messageId.
 */
package app.support

data class WriteSupportMessageReply(val messageId: Long, val body: String) : SupportEvent
