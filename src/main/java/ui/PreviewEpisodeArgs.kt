package ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantania.model.EventPair

/** The episode preview's arguments: the series, the episode and the event pairs of the way in. */
data class PreviewEpisodeArgs(
    val seriesId: Long = 0L,
    val episodeId: Long = 0L,
    val eventPairs: Array<EventPair> = emptyArray(),
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewEpisodeArgs {
            bundle.classLoader = PreviewEpisodeArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val pairs = bundle.getParcelableArray("eventPairs")?.map { it as EventPair }?.toTypedArray()
            return PreviewEpisodeArgs(
                bundle.getLong("seriesId"),
                bundle.getLong("episodeId"),
                pairs ?: emptyArray(),
            )
        }
    }

    override fun equals(other: Any?): Boolean =
        other is PreviewEpisodeArgs && seriesId == other.seriesId && episodeId == other.episodeId &&
            eventPairs.contentEquals(other.eventPairs)

    override fun hashCode(): Int = (seriesId.hashCode() * 31 + episodeId.hashCode()) * 31 + eventPairs.contentHashCode()
}
