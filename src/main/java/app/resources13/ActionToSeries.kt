/*
 * Describes one navigation action to the destination in app.navigation3.ViewIds.action_to_series.
 * It reports that destination as actionId and packs id, xref and eventPairs into arguments.
 * equals, hashCode and toString read the array by its elements, so two instances with equal but
 * distinct arrays compare equal and hash alike.
 */
package app.resources13

import android.os.Bundle

import com.lantania.model.EventPair

import java.util.Arrays

class ActionToSeries(
    val id: Long,
    val xref: String?,
    val eventPairs: Array<EventPair>
) : androidx.navigation.NavDirections {

    val actionType: Int = app.navigation3.ViewIds.action_to_series

    /**
     * A new Bundle is built on every read, and a null xref is stored as null.
     */
    override val arguments: Bundle get() =
        Bundle().apply {
            putLong("id", id)
            putString("xref", xref)
            putParcelableArray("eventPairs", eventPairs)
        }

    override val actionId: Int get() = actionType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionToSeries

        if (!eventPairs.contentEquals(other.eventPairs)) return false
        if (id != other.id) return false
        if (xref != other.xref) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventPairs.contentHashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (xref?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionToSeries(eventPairs=" + Arrays.toString(eventPairs) + ", id=" + id + ", xref=" + xref + ')'
}
