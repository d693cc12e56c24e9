/*
 * Packs the target ids, event pairs and series labels needed to navigate to the comment screen.
 * The arguments getter copies the constructor values into a Bundle and adds two fixed string
 * entries, xref and section. equals, hashCode and toString treat those fixed entries as part of
 * the value, so two actions built from the same constructor arguments compare equal, hash alike
 * and print alike.
 */
package app.comments

import android.os.Bundle
import app.navigation3.ViewIds
import com.lantania.model.EventPair
import java.util.Arrays
import androidx.navigation.NavDirections

/**
 * Navigation action to the comment screen: arguments builds its Bundle, actionId is the action to follow.
 */
class ActionToComment(
    val seriesId: Long,
    val episodeId: Long,
    val commentId: Long,
    val replyId: Long,
    val eventPairs: Array<EventPair>,
    val seriesTitle: String?,
    val category: String?,
    val subCategory: String?
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_comment

    /**
     * Each read builds a fresh Bundle, so a receiver that changes one Bundle does not affect the
     * next. A null seriesTitle, category or subCategory is still stored under its key, as a null
     * string.
     */
    override val arguments: Bundle get() =
        Bundle().also {
            it.putLong("seriesId", seriesId)
            it.putLong("episodeId", episodeId)
            it.putLong("commentId", commentId)
            it.putLong("replyId", replyId)
            it.putString("xref", "BM_C")
            it.putParcelableArray("eventPairs", eventPairs)
            it.putString("seriesTitle", seriesTitle)
            it.putString(
                "section",
                "library"
            )
            it.putString(
                "category",
                category
            )
            it.putString(
                "subCategory",
                subCategory
            )
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToComment) return false

        if (seriesId != other.seriesId) return false
        if (episodeId != other.episodeId) return false
        if (commentId != other.commentId) return false
        if (replyId != other.replyId) return false
        // The arrays are compared by content, not by reference. Two actions built from different
        // arrays holding equal EventPair elements are therefore equal, and hashCode uses
        // contentHashCode to match.
        if (!eventPairs.contentEquals(other.eventPairs)) return false
        if (seriesTitle != other.seriesTitle) return false
        if (category != other.category) return false
        if (subCategory != other.subCategory) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the 31 multiplier in the same order as the Bundle keys. A null
        // string field adds 0 at its step.
        var result = seriesId.hashCode()
        result = 31 * result + episodeId.hashCode()
        result = 31 * result + commentId.hashCode()
        result = 31 * result + replyId.hashCode()
        result = 31 * result + eventPairs.contentHashCode()
        // hash code of the fixed xref value "BM_C"
        result = 31 * result + 2043215
        result = 31 * result + (seriesTitle?.hashCode() ?: 0)
        // hash code of the fixed section value "library"
        result = 31 * result + 166208699
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (subCategory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Arrays.toString prints the array's elements rather than its identity.
        return "ActionToComment(seriesId=$seriesId, episodeId=$episodeId, commentId=$commentId, replyId=$replyId, eventPairs=${Arrays.toString(
            eventPairs
        )}, xref=BM_C, seriesTitle=$seriesTitle, section=library, category=$category, subCategory=$subCategory)"
    }
}
