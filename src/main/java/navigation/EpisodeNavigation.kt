package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

/**
 * To the episode screen, with the arguments that EpisodeActivityArgs reads (the link data and the
 * push type go along as the series screen names them).
 */
data class EpisodeNavigation(
    val eventPairs: Array<EventPair>,
    val linkData: String?,
    val pushType: String?,
    val seriesId: Long,
    val episodeId: Long,
    val xref: String?,
    val fromSeries: Boolean
) : NavDirections {
    override val actionId: Int get() = ViewIds.action_to_episode

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("episodeId", episodeId)
            putParcelableArray("eventPairs", eventPairs)
            putLong("seriesId", seriesId)
            putString("xref", xref)
            putBoolean("fromSeries", fromSeries)
            putString("linkData", linkData)
            putString("pushType", pushType)
        }
}
