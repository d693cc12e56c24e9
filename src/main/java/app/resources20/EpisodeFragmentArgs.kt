/*
 * Holds the episode screen's arguments and converts them to and from a Bundle using the same five
 * keys, so toBundle followed by fromBundle gives back the same values. fromSavedStateHandle copies
 * every entry of a SavedStateHandle into a Bundle and hands it to fromBundle, so both entry points
 * apply the same defaults and checks.
 */
package app.resources20

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantania.model.EventPair

data class EpisodeFragmentArgs internal constructor(
  val episodeId: Long,
  val eventPairs: Array<EventPair>,
  val seriesId: Long = 0L,
  val xref: String? = null,
  val fromSeries: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putLong("episodeId", episodeId)
    bundle.putParcelableArray("eventPairs", eventPairs)
    bundle.putLong("seriesId", seriesId)
    bundle.putString("xref", xref)
    bundle.putBoolean("fromSeries", fromSeries)
    return bundle
  }

  companion object {
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EpisodeFragmentArgs =
      fromBundle(bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray()))

    @JvmStatic
    fun fromBundle(bundle: Bundle): EpisodeFragmentArgs {
      // Sets the class loader so the EventPair parcelables in the bundle are unmarshalled with
      // this app's classes.
      bundle.setClassLoader(EpisodeFragmentArgs::class.java.classLoader)
      val __seriesId : Long
      // Optional keys fall back to defaults: a bundle holding only episodeId 5 and an empty
      // eventPairs array yields seriesId 0, xref null and fromSeries false.
      if (bundle.containsKey("seriesId")) {
        __seriesId = bundle.getLong("seriesId")
      } else {
        __seriesId = 0L
      }
      val __episodeId : Long
      if (bundle.containsKey("episodeId")) {
        __episodeId = bundle.getLong("episodeId")
      } else {
        throw IllegalArgumentException("Required argument \"episodeId\" is missing and does not have an android:defaultValue")
      }
      val __xref : String?
      if (bundle.containsKey("xref")) {
        __xref = bundle.getString("xref")
      } else {
        __xref = null
      }
      val __fromSeries : Boolean
      if (bundle.containsKey("fromSeries")) {
        __fromSeries = bundle.getBoolean("fromSeries")
      } else {
        __fromSeries = false
      }
      val __eventPairs : Array<EventPair>?
      if (bundle.containsKey("eventPairs")) {
        val __eventPairs_ = bundle.getParcelableArray("eventPairs")
        if (__eventPairs_ != null) {
          // Each element is cast to EventPair, so a parcelable of another type in the array throws
          // ClassCastException.
          __eventPairs = Array(__eventPairs_.size) { idx -> __eventPairs_[idx] as EventPair }
        } else {
          __eventPairs = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventPairs\" is missing and does not have an android:defaultValue")
      }
      // A present key holding null is rejected just like a missing key, though with a different
      // message.
      if (__eventPairs == null) {
        throw IllegalArgumentException("Argument \"eventPairs\" is marked as non-null but was passed a null value.")
      }
      return EpisodeFragmentArgs(__episodeId, __eventPairs, __seriesId, __xref, __fromSeries)
    }
  }
}
