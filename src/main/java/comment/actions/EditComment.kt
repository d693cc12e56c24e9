/*
 * Describes an edit of an existing comment as a CommentAction. It holds the new body, the
 * comment's id and an optional parent id, and equality and hashing cover all three.
 */
package comment.actions

class EditComment(
    val body: String,
    val commentId: Long,
    val parentId: Long?
) : CommentAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditComment) return false

        if (commentId != other.commentId) return false
        if (parentId != other.parentId) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = commentId.hashCode()
        // A null parentId contributes 0 to the hash.
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String = "Edit(commentId=$commentId, parentId=$parentId, body=$body)"
}
