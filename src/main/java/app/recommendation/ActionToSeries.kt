/*
 * Navigation directions to the series screen. The bundle carries the series id under "id" and the
 * event pairs under "eventPairs", and the destination is taken from ViewIds.
 */
package app.recommendation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

data class ActionToSeries(val eventPairs: Array<EventPair>, val id: Long) : NavDirections {
    override val actionId: Int = ViewIds.action_to_series
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putLong("id", id)
                putParcelableArray("eventPairs", eventPairs)
            }
        }
}
