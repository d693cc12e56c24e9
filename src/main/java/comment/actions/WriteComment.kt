/*
 * Describes a new comment as a CommentAction with its body and an optional parent id. Equality and
 * hashing cover both fields.
 */
package comment.actions

class WriteComment(
    val parentId: Long?,
    val body: String
) : CommentAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WriteComment) return false

        if (parentId != other.parentId) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        // A null parentId hashes as 0.
        var result = parentId?.hashCode() ?: 0
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String = "Write(parentId=$parentId, body=$body)"
}
