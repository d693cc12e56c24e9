/*
 * Holds the arguments for opening an episode screen and converts them to and from a Bundle under
 * matching string keys. toBundle writes all five values. fromBundle reads them back, using
 * defaults when seriesId, xref or fromSeries is absent. It throws IllegalArgumentException when
 * episodeId or eventPairs is missing or eventPairs is null, so the two methods must keep the same
 * keys for a round trip to work.
 */
package app.resources20

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.EventPair

/**
 * Because eventPairs is an Array, the generated equals and hashCode compare it by reference, not
 * by its elements.
 */
public data class EpisodeActivityArgs(
    public val episodeId: Long,
    public val eventPairs: Array<EventPair>,
    public val seriesId: Long = 0L,
    public val xref: String? = null,
    public val fromSeries: Boolean = false,
) : NavArgs {

    public fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putLong("episodeId", episodeId)
        bundle.putParcelableArray("eventPairs", eventPairs)
        bundle.putLong("seriesId", seriesId)
        bundle.putString("xref", xref)
        bundle.putBoolean("fromSeries", fromSeries)
        return bundle
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EpisodeActivityArgs {
            // The class loader has to be set before reading so the Parcelable EventPair entries
            // can be unmarshalled.
            bundle.setClassLoader(EpisodeActivityArgs::class.java.classLoader)
            val __seriesId: Long
            if (bundle.containsKey("seriesId")) {
                __seriesId = bundle.getLong("seriesId")
            } else __seriesId = 0L
            // Every optional value is read before the episodeId check, so a Bundle missing both
            // required keys reports episodeId.
            val __eventPairs: Array<EventPair>?
            if (bundle.containsKey("episodeId")) {
                val __episodeId: Long = bundle.getLong("episodeId")
                val __xref: String?
                if (bundle.containsKey("xref")) {
                    __xref = bundle.getString("xref")
                } else __xref = null
                val __fromSeries: Boolean
                if (bundle.containsKey("fromSeries")) {
                    __fromSeries = bundle.getBoolean("fromSeries")
                } else __fromSeries = false
                if (bundle.containsKey("eventPairs")) {
                    // Each Parcelable element is cast to EventPair, so an element of any other
                    // type throws ClassCastException.
                    __eventPairs = bundle.getParcelableArray("eventPairs")?.map { it as EventPair }?.toTypedArray()
                    if (__eventPairs == null) {
                        throw IllegalArgumentException("Argument \"eventPairs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"eventPairs\" is missing and does not have an android:defaultValue")
                }
                return EpisodeActivityArgs(__episodeId, __eventPairs, __seriesId, __xref, __fromSeries)
            }
            throw IllegalArgumentException("Required argument \"episodeId\" is missing and does not have an android:defaultValue")
        }
    }
}
