/*
 * Builds the navigation action to the episode unlock screen, carrying the series, an optional
 * episode, a key tier, event pairs and a page meta id. The arguments getter packs each value into
 * a fresh Bundle, choosing the Parcelable or Serializable put by checking the declared class at
 * runtime. It also adds a constant fromSeries flag that has no constructor property, which the
 * hand-written hashCode and toString mirror.
 */
package app.series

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
    val tiaraPageMetaId: String
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_episode_unlock

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Parcelable check runs first, so a type implementing both interfaces is stored as
            // Parcelable; a type implementing neither makes every read of arguments throw
            // UnsupportedOperationException rather than dropping the key.
            if (Parcelable::class.java.isAssignableFrom(Series::class.java)) {
                result.putParcelable("series", series as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Series::class.java)) {
                result.putSerializable("series", series as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    Series::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The episode may be null; the nullable cast lets a null be stored under "episode", so
            // the key is always present.
            if (Parcelable::class.java.isAssignableFrom(Episode::class.java)) {
                result.putParcelable("episode", episode as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Episode::class.java)) {
                result.putSerializable("episode", episode as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    Episode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(KeyTier::class.java)) {
                result.putParcelable("keyTier", keyTier as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(KeyTier::class.java)) {
                result.putSerializable("keyTier", keyTier as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    KeyTier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The unchecked cast only compiles because EventPair is Parcelable; the array is
            // stored as-is, so the receiver sees the same elements in the same order.
            result.putParcelableArray("eventPairs", eventPairs as Array<Parcelable>?)
            // fromSeries is not a constructor property, so every instance of this action sends
            // true and callers cannot change it.
            result.putBoolean("fromSeries", true)
            result.putString("tiaraPageMetaId", tiaraPageMetaId)
            return result
        }

    // fromSeries is always true; it takes part in hashing and printing but not in equality
    override fun hashCode(): Int {
        var result = series.hashCode()
        result = 31 * result + (episode?.hashCode() ?: 0)
        result = 31 * result + keyTier.hashCode()
        // contentHashCode hashes the array elements, so two actions built from separate arrays
        // with equal contents hash alike.
        result = 31 * result + eventPairs.contentHashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + tiaraPageMetaId.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionToEpisodeUnlock(series=" + series + ", episode=" + episode +
                ", keyTier=" + keyTier + ", eventPairs=" + eventPairs.contentToString() +
                ", fromSeries=true, tiaraPageMetaId=" + tiaraPageMetaId + ')'
}
