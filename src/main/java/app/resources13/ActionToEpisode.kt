/*
 * Describes one navigation to the episode destination, carrying a series id, an episode id, an
 * array of EventPair values and an optional xref, and hands them to the navigation library as a
 * Bundle through arguments. equals, hashCode and toString treat the array by its contents, so two
 * directions built from equal pairs compare equal and print the same.
 */
package app.resources13

import android.os.Bundle
import com.lantania.model.EventPair
import java.util.Arrays
import androidx.navigation.NavDirections
import app.navigation3.ViewIds as NavigationIds

class ActionToEpisode(
    public val seriesId: Long,
    public val episodeId: Long,
    public val eventPairs: Array<EventPair>,
    public val xref: String?
) : NavDirections {
    override val actionId: Int = NavigationIds.action_to_episode

    /**
     * Builds a fresh Bundle on every read. A receiving screen must use these same string keys to
     * read each value back, and a null xref is stored under its key as null.
     */
    override val arguments: Bundle
        get() {
            val resultBundle = Bundle()
            resultBundle.putLong("seriesId", seriesId)
            resultBundle.putLong("episodeId", episodeId)
            resultBundle.putString("xref", xref)
            resultBundle.putParcelableArray("eventPairs", eventPairs)
            return resultBundle
        }

    override fun equals(other: Any?): Boolean {
        val isSame = this === other
        if (isSame != false) {
            return true
        }

        val actionToEpisode = other as? ActionToEpisode
        if (actionToEpisode == null) {
            return false
        }

        val seriesMatch = seriesId == actionToEpisode.seriesId
        if (!seriesMatch) return false

        val episodeMatch = episodeId == actionToEpisode.episodeId
        if (!episodeMatch) return false

        // contentEquals compares the arrays element by element; == on arrays would compare
        // identity and make two otherwise equal directions unequal.
        val eventPairsMatch = eventPairs.contentEquals(actionToEpisode.eventPairs)
        if (!eventPairsMatch) return false

        val xMatch = xref == actionToEpisode.xref
        if (!xMatch) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seriesId.hashCode()
        result = (result * 31 + episodeId.hashCode()) * 31
        result += eventPairs.contentHashCode()
        // A null xref adds 0, matching equals, which treats two null xrefs as equal.
        return result * 31 + (xref?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val seriesIdString = seriesId
        val episodeIdString = episodeId
        val eventPairsString = Arrays.toString(eventPairs)
        val interpolatedString = "ActionToEpisode(seriesId=$seriesIdString, episodeId=$episodeIdString, eventPairs=$eventPairsString, xref=$xref)"
        return interpolatedString
    }
}
