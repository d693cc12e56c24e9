/*
 * Describes a navigation action to the action_to_series destination that carries a series id and
 * an array of event pairs.
 */
package app.zaltanix

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.R
import com.lantania.model.EventPair

data class ActionToSeries2(public val seriesId: Long,
    public val eventPairs: Array<EventPair>) : NavDirections {
    override val actionId: Int = R.id.action_to_series

    /**
     * A new Bundle is built on each read, holding seriesId under "id" and eventPairs under
     * "eventPairs".
     */
    public override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            result.putLong("id", seriesId)
            result.putParcelableArray("eventPairs", this.eventPairs)
            return result
        }

    /**
     * contentToString prints the array's elements rather than its identity.
     */
    override fun toString(): String =
        "ActionToSeries(id=$seriesId, eventPairs=${eventPairs.contentToString()})"
}
