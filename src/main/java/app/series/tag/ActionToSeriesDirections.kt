/*
 * Navigation directions for R.id.action_to_series that carry the series id, an optional xref and
 * the event pairs as Bundle arguments. equals, hashCode and toString are written out so the array
 * is compared, hashed and printed by its content rather than by reference.
 */
package app.series.tag

import android.os.Bundle
import com.lantania.model.EventPair
import androidx.navigation.NavDirections
import com.lantania.R

data class ActionToSeriesDirections(
    val id: Long,
    val xref: String?,
    val eventPairs: Array<EventPair>
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_series

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putString("xref", this.xref)
            // putParcelableArray requires EventPair to be Parcelable; a null xref is stored as a
            // null string under its key.
            result.putParcelableArray("eventPairs", this.eventPairs)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionToSeriesDirections

        if (xref != other.xref) return false
        // Two directions whose different array instances hold equal pairs compare equal, which
        // matches contentHashCode in hashCode.
        if (!eventPairs.contentEquals(other.eventPairs)) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xref?.hashCode() ?: 0
        result = 31 * result + eventPairs.contentHashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return  "ActionToSeries(xref=$xref, " +
                "eventPairs=${eventPairs.contentToString()}, " +
                "id=$id)"
    }
}
