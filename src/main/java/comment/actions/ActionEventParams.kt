/*
 * Groups a series id, episode id, comment action and analytics event parameters into one value.
 * Equality and hashing cover all four fields, so two instances built from the same inputs compare
 * equal.
 */
package comment.actions

import com.lantania.model.EventParams

class ActionEventParams(
    val seriesId: Long,
    val episodeId: Long,
    val action: CommentAction,
    val eventParams: EventParams) {
    /**
     * Fields are compared in declaration order and the check stops at the first mismatch. Whether
     * eventParams match depends on the equals of EventParams itself.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is ActionEventParams) return false

        if (seriesId != other.seriesId) return false
        if (episodeId != other.episodeId) return false
        if (action != other.action) return false
        if (eventParams != other.eventParams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seriesId.hashCode()
        result = 31 * result + episodeId.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + eventParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(seriesId=$seriesId, episodeId=$episodeId, action=$action, eventParams=$eventParams)"
    }
}
