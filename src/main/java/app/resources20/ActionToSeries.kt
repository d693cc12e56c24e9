/*
 * Packs a navigation to the series screen as an action ID plus a Bundle that is rebuilt on every
 * read of arguments, with each constructor value stored under a key equal to its name.
 */
package app.resources20

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

data class ActionToSeries(
    val xref: String?,
    val eventPairs: Array<EventPair>,
    val id: Long,
    val backToSeries: Boolean
): NavDirections {

    override val actionId = ViewIds.action_to_series

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("id", this@ActionToSeries.id)
            // A null xref is still written, so the key is always present.
            putString("xref", this@ActionToSeries.xref)
            putBoolean("backToSeries", this@ActionToSeries.backToSeries)
            putParcelableArray("eventPairs", this@ActionToSeries.eventPairs)
        }
}
