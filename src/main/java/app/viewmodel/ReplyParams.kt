/*
 * Holds a creator id, message id and reply text; toString labels it Params.
 */
package app.viewmodel

data class ReplyParams(
    val creatorId: Long,
    val messageId: Long,
    val reply: String
) {
    override fun toString(): String =
        "Params(creatorId=$creatorId, messageId=$messageId, reply=$reply)"
}
