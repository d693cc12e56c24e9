/*
 * Builds the arguments for the episode-unlock navigation action from a series, an optional
 * episode, a key tier and tracking values. The arguments getter builds a fresh Bundle on each
 * read, and for each model object it checks the class at run time to decide whether to store it as
 * Parcelable or Serializable.
 */
package app.resources20

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair
import com.lantania.model.purchase.KeyTier
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import java.io.Serializable

data class ActionToEpisodeUnlock(
  val series: Series,
  val episode: Episode?,
  val keyTier: KeyTier,
  val eventPairs: Array<EventPair>,
  val fromSeries: Boolean = false,
  val tiaraPageMetaId: String
) : NavDirections {
  override val actionId: Int = ViewIds.action_to_episode_unlock

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Series, Episode and KeyTier are checked in that order, and the first one that implements
      // neither interface makes the getter throw UnsupportedOperationException, so reading
      // arguments fails outright rather than dropping the value.
      if (Parcelable::class.java.isAssignableFrom(Series::class.java)) {
        result.putParcelable("series", this.series as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Series::class.java)) {
        result.putSerializable("series", this.series as Serializable)
      } else {
        throw UnsupportedOperationException(Series::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Episode::class.java)) {
        // episode is nullable, so it is cast to a nullable interface type and a null episode is
        // stored as a null entry under "episode".
        result.putParcelable("episode", this.episode as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Episode::class.java)) {
        result.putSerializable("episode", this.episode as Serializable?)
      } else {
        throw UnsupportedOperationException(Episode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(KeyTier::class.java)) {
        result.putParcelable("keyTier", this.keyTier as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(KeyTier::class.java)) {
        result.putSerializable("keyTier", this.keyTier as Serializable)
      } else {
        throw UnsupportedOperationException(KeyTier::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putParcelableArray("eventPairs", this.eventPairs)
      result.putBoolean("fromSeries", this.fromSeries)
      result.putString("tiaraPageMetaId", this.tiaraPageMetaId)
      return result
    }
}
