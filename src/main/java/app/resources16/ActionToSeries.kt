/*
 * Navigation directions to the series screen, carrying the series id, optional xref and event
 * pairs as bundle arguments.
 */
package app.resources16

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

public data class ActionToSeries(
    val eventPairs: Array<EventPair>,
    val id: Long,
    val xref: String?
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_series
    /**
     * A new bundle is built on each read, and a null xref is stored as null.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("id", this@ActionToSeries.id)
            putString("xref", this@ActionToSeries.xref)
            putParcelableArray("eventPairs", this@ActionToSeries.eventPairs)
        }
}
