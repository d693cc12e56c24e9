/*
 * Navigation directions to the episode screen. They carry the series and episode ids, the caller's
 * xref and its event pairs. Equality, hash and text compare the array by its contents, so two
 * instances holding equal pairs in separate arrays are equal.
 */
package app.comment

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

class ActionToEpisode(
    val seriesId: Long,
    val episodeId: Long,
    val eventPairs: Array<EventPair>,
    val xref: String?
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_episode
    /**
     * Each read builds a new Bundle; a null xref is stored as a null string.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
                putLong("seriesId", seriesId)
                putLong("episodeId", episodeId)
                putString("xref", xref)
                putParcelableArray("eventPairs", eventPairs)
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToEpisode) return false
        if (seriesId != other.seriesId) return false
        if (episodeId != other.episodeId) return false
        if (!eventPairs.contentEquals(other.eventPairs)) return false
        if (xref != other.xref) return false
        return true
    }

    override fun hashCode(): Int {
        var result = seriesId.hashCode()
        result = 31 * result + episodeId.hashCode()
        result = 31 * result + eventPairs.contentHashCode()
        result = 31 * result + (xref?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "ActionToEpisode(seriesId=$seriesId, episodeId=$episodeId, eventPairs=${eventPairs.contentToString()}, xref=$xref)"
}
