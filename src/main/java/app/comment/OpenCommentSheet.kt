/*
 * Navigation directions to the comment sheet for one comment of a series. A new Bundle is built on
 * each read of arguments. Equality and hash use seriesId and the comment's own equals.
 */
package app.comment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.series.Comment
import java.io.Serializable

class OpenCommentSheet(
    val seriesId: Long,
    val comment: Comment
) : NavDirections {
    override val actionId: Int = ViewIds.open_comment_sheet
    override val arguments: Bundle
        get() = Bundle().apply {
        putLong("seriesId", seriesId)
        // Each read checks whether Comment is Parcelable, and failing that Serializable, and
        // stores it that way. A Comment that is neither makes the read throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Comment::class.java)) {
            putParcelable("comment", comment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Comment::class.java)) {
            putSerializable("comment", comment as Serializable)
        } else {
            throw UnsupportedOperationException(Comment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenCommentSheet) return false
        if (seriesId != other.seriesId) return false
        if (comment != other.comment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = seriesId.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }

    override fun toString() = "OpenCommentSheet(seriesId=$seriesId, comment=$comment)"
}
