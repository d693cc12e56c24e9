/*
 * Navigation action to a series screen. Each read of arguments packs the series id, the optional
 * xref and inboxId strings, and the event pairs into a new Bundle.
 */
package app.resource

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

data class ActionToSeries(
    val id: Long,
    val eventPairs: Array<EventPair>,
    val xref: String?,
    val inboxId: String?
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_series

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putLong("id", id)
                putString("xref", xref)
                putString("inboxId", inboxId)
                putParcelableArray("eventPairs", eventPairs)
            }
        }
}
