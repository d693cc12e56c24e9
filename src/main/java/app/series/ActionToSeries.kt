/*
 * Builds the arguments for the series navigation action, putting the id, an optional xref and an
 * optional event pair array into a Bundle under fixed keys.
 */
package app.series

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

data class ActionToSeries(
    val id: Long,
    val xref: String? = null,
    val eventPairs: Array<EventPair>? = null,
) : NavDirections {

    override val actionId: Int = ViewIds.action_to_series

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("id", id)
            putString("xref", xref)
            // The unchecked cast lets the array go to putParcelableArray, and a null array is
            // stored as null under its key.
            putParcelableArray("eventPairs", eventPairs as Array<Parcelable>?)
        }

    // eventPairs comes first in hashCode and toString
    override fun hashCode(): Int {
        // contentHashCode hashes the elements, and a null array hashes to 0.
        var result = eventPairs.contentHashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (xref?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionToSeries(eventPairs=${eventPairs.contentToString()}, id=$id, xref=$xref)"
}
