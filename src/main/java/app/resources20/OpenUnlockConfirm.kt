/*
 * Packs the navigation that opens the unlock confirm screen: an action ID plus a Bundle, rebuilt
 * on each read of arguments, holding the tutorial key, the series, the episode and two flags. The
 * series and the episode are each stored as Parcelable or Serializable, whichever their class
 * implements.
 */
package app.resources20

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import java.io.Serializable

data class OpenUnlockConfirm(
    val tutorialKey: String,
    val series: Series,
    val episode: Episode,
    val fromSeries: Boolean = false,
    val isRentalTicket: Boolean
): NavDirections {

    override val actionId = ViewIds.open_unlock_confirm

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("tutorialKey", this@OpenUnlockConfirm.tutorialKey)
            // Parcelable is tried before Serializable. A class with neither makes reading
            // arguments throw UnsupportedOperationException, and the episode check below works the
            // same way.
            if (Parcelable::class.java.isAssignableFrom(Series::class.java)) {
                putParcelable("series", this@OpenUnlockConfirm.series as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Series::class.java)) {
                putSerializable("series", this@OpenUnlockConfirm.series as Serializable)
            } else {
                throw UnsupportedOperationException(Series::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Episode::class.java)) {
                putParcelable("episode", this@OpenUnlockConfirm.episode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Episode::class.java)) {
                putSerializable("episode", this@OpenUnlockConfirm.episode as Serializable)
            } else {
                throw UnsupportedOperationException(Episode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("fromSeries", this@OpenUnlockConfirm.fromSeries)
            putBoolean("isRentalTicket", this@OpenUnlockConfirm.isRentalTicket)
        }
}
