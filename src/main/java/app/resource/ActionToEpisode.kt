/*
 * Navigation action to an episode that packs the series and episode ids, the optional xref and the
 * event pairs into a new Bundle.
 */
package app.resource

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

data class ActionToEpisode(
    val seriesId: Long,
    val episodeId: Long,
    val eventPairs: Array<EventPair>,
    val xref: String?
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_episode

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putLong("seriesId", seriesId)
                putLong("episodeId", episodeId)
                putString("xref", xref)
                // putParcelableArray takes only Parcelable arrays, so this compiles only while
                // EventPair is Parcelable.
                putParcelableArray("eventPairs", eventPairs)
            }
        }
}
