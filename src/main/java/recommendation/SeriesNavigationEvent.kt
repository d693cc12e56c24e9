package recommendation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantania.R
import com.lantania.model.EventPair

/**
 * Opens the preview of a recommended series (previewEpisodeScreen): its id, the episode last read in
 * it (0: none) and the event pairs; the preview answers "PreviewEpisodeFragment" when the user takes it.
 */
data class SeriesNavigationEvent(
    val seriesId: Long,
    val episodeId: Long,
    val eventPairs: Array<EventPair>,
) : NavDirections {

    override val actionId: Int get() = R.id.previewEpisodeScreen

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("seriesId", seriesId)
            putLong("episodeId", episodeId)
            putParcelableArray("eventPairs", eventPairs as Array<Parcelable>)
        }

    override fun equals(other: Any?): Boolean =
        other is SeriesNavigationEvent && seriesId == other.seriesId && episodeId == other.episodeId &&
            eventPairs.contentEquals(other.eventPairs)

    override fun hashCode(): Int = (seriesId.hashCode() * 31 + episodeId.hashCode()) * 31 + eventPairs.contentHashCode()
}
