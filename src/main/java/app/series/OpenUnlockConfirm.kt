/*
 * Builds the navigation action for the unlock confirmation screen. actionId names the destination.
 * Each read of arguments builds a new Bundle that holds tutorialKey, series, episode, a fromSeries
 * flag and isRentalTicket. Series and episode are stored as Parcelable when their class implements
 * it, else as Serializable. If neither holds, arguments throws UnsupportedOperationException.
 * equals compares the four properties, and hashCode and toString also fold in the fixed flag.
 */
package app.series

import android.os.Bundle
import android.os.Parcelable
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import app.navigation3.ViewIds
import java.io.Serializable

/**
 * Navigation action to the unlock confirmation screen. actionId gives the destination id and arguments packs
 * the four properties plus a fixed fromSeries flag into the arguments.
 */
@Suppress("UNCHECKED_CAST","ClassName","REDUNDANT_PROJECTION","RemoveRedundantBackticks")
public class OpenUnlockConfirm(
  public val episode: Episode,
  public val series: Series,
  public val tutorialKey: String,
  public val isRentalTicket: Boolean
) : androidx.navigation.NavDirections {
  public override val actionId: Int get() = ViewIds.open_unlock_confirm

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("tutorialKey", this.tutorialKey)
    // The test is on the declared class, not the instance, so it gives the same branch for every
    // call. Parcelable is tried first, so a class that implements both is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Series::class.java)) {
      result.putParcelable("series", this.series as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Series::class.java)) {
      result.putSerializable("series", this.series as Serializable)
    } else {
      // Throwing here also stops episode from being stored, because series is checked first.
      throw UnsupportedOperationException(Series::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Episode::class.java)) {
      result.putParcelable("episode", this.episode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Episode::class.java)) {
      result.putSerializable("episode", this.episode as Serializable)
    } else {
      throw UnsupportedOperationException(Episode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // fromSeries is not a property, so every bundle carries true under this key.
    result.putBoolean("fromSeries", true)
    result.putBoolean("isRentalTicket", this.isRentalTicket)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Comparing runtime classes makes an instance of a subclass unequal, even with matching
    // fields.
    if (other == null || this::class != other::class) {
      return false
    }
    other as OpenUnlockConfirm
    if (this.tutorialKey != other.tutorialKey) {
      return false
    }
    if (this.series != other.series) {
      return false
    }
    if (this.episode != other.episode) {
      return false
    }
    if (this.isRentalTicket != other.isRentalTicket) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    // Each step multiplies by 31 and adds the next hash, so field order matters. Hashes are summed
    // in this order: tutorialKey, series, episode, the fixed true, then isRentalTicket.
    var result = tutorialKey.hashCode()
    result = 31 * result + series.hashCode()
    result = 31 * result + episode.hashCode()
    // fromSeries is always true
    result = 31 * result + true.hashCode()
    result = 31 * result + isRentalTicket.hashCode()
    return result
  }

  public override fun toString(): String {
    return "OpenUnlockConfirm(tutorialKey=" + this.tutorialKey + ", series=" + this.series +
        ", episode=" + this.episode + ", fromSeries=true, isRentalTicket=" + this.isRentalTicket +
        ")"
  }
}
