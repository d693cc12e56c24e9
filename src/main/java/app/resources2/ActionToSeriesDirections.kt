/*
 * Describes navigation along the action_to_series action, packing the series reference, event
 * pairs and optional helix and push values into the Bundle the destination reads.
 */
package app.resources2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantania.model.EventPair
import navigation.ViewIds

data class ActionToSeriesDirections (val xref: String,  val eventPairs: Array<EventPair>,  val id: Long,  val helixId: String?,  val pushType: String?) : NavDirections {
    override val actionId: Int
        get() = ViewIds.action_to_series

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putString("xref", this.xref)
            result.putString("helixId", this.helixId)
            result.putString("pushType", this.pushType)
            // The array is cast to Parcelable elements for putParcelableArray; a null helixId or
            // pushType is stored as a null string entry rather than left out.
            result.putParcelableArray("eventPairs", this.eventPairs as Array<android.os.Parcelable>)
            return result
        }

    override fun toString(): String =
        "ActionToSeries(xref=$xref, eventPairs=${eventPairs.contentToString()}, id=$id, helixId=$helixId, pushType=$pushType)"
}
