/*
 * Packages a series id and event pairs as a navigation action, so navigating with it opens the
 * series destination with these values as arguments.
 */
package app.coroutines3

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

data class ActionToSeries(
    val id: Long,
    val eventPairs: Array<EventPair>
) : NavDirections {
    override val actionId: Int
        get() = ViewIds.action_to_series

    /**
     * A new Bundle is built on each read, under the keys "id" and "eventPairs".
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putParcelableArray("eventPairs", this.eventPairs)
            return result
        }
}
