/*
 * Carries the navigation to a series screen: its id, an optional xref and an array of event pairs,
 * offered as a fixed action id and as a Bundle built fresh on each read of arguments. Equality,
 * hashing and the text form all go by the array's contents, not its identity.
 */
package app.resources9

import android.os.Bundle
import app.navigation3.ViewIds
import com.lantania.model.EventPair

class ActionToSeries(
    val id: Long,
    val xref: String?,
    val eventPairs: Array<EventPair>
) : androidx.navigation.NavDirections {
    override val actionId: Int = ViewIds.action_to_series

    fun c(): Int {
        return actionId
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("id", id)
        result.putString("xref", xref)
        result.putParcelableArray("eventPairs", eventPairs)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSeries) return false
        // Array compared by reference
        if (!eventPairs.contentEquals(other.eventPairs)) return false
        if (id != other.id) return false
        if (xref != other.xref) return false
        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps hashing in line with the contentEquals check in equals; a null
        // xref adds 0.
        var result = eventPairs.contentHashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + (xref?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionToSeries(eventPairs=" + eventPairs.contentToString() + ", id=" + id + ", xref=" + xref + ")"
    }
}
