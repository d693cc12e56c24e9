/*
 * Carries a series id and its event pairs as navigation arguments, written into a new Bundle under
 * "id" and "eventPairs" each time arguments is read.
 */
package app.zaltanix

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

data class ActionToSeries( val seriesId : Long, val eventPairs : Array<EventPair> ) : NavDirections {

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putLong("id", seriesId)
            bundle.putParcelableArray("eventPairs", eventPairs)
            return bundle
        }

    override val actionId: Int get() = ViewIds.action_to_series

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSeries) return false

        if (seriesId != other.seriesId) return false
        // Arrays compare by reference, so content comparison makes two directions with equal pairs
        // in the same order equal; hashCode matches this through contentHashCode.
        if (!eventPairs.contentEquals(other.eventPairs)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seriesId.hashCode()
        result = 31 * result + eventPairs.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToSeries(id=$seriesId" + ", eventPairs=" + eventPairs.contentToString() + ")"
    }
}
