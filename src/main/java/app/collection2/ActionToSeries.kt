/*
 * Describes one navigation step to the series screen. It carries an id, an optional xref and an
 * array of event pairs, and turns them into the Bundle that navigation hands to the destination.
 * Equality and hashing compare the array by content, so two actions holding equal pairs match.
 */
package app.collection2

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

class ActionToSeries(
        val id: Long,
        val xref: String?,
        val eventPairs: Array<EventPair>
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_series

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle never reach this
     * action.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putLong("id", this.id)
            bundle.putString("xref", this.xref)
            bundle.putParcelableArray("eventPairs", this.eventPairs)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSeries) return false
        if (xref != other.xref) return false
        if (!eventPairs.contentEquals(other.eventPairs)) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        var result = xref?.hashCode() ?: 0
        result = result * 31 + eventPairs.contentHashCode()
        result = result * 31 + id.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionToSeries(xref=" + xref + ", eventPairs=" + eventPairs.contentToString() + ", id=" + id + ")"
}
