/*
 * Builds the navigation action that opens the downloaded episode screen for one DownloadedSeries.
 * The series goes into the argument Bundle under the key "series", and the action id comes from
 * ViewIds.
 */
package app.library.downloaded

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.download.DownloadedSeries
import java.io.Serializable

data class ActionToLibraryDownloadedEpisode(
    val series: DownloadedSeries
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_library_downloaded_episode

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on every read of arguments. Parcelable is tried before Serializable,
            // and a class that implements neither throws.
            if (Parcelable::class.java.isAssignableFrom(DownloadedSeries::class.java)) {
                result.putParcelable("series", this.series as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DownloadedSeries::class.java)) {
                result.putSerializable("series", this.series as Serializable)
            } else {
                throw UnsupportedOperationException(DownloadedSeries::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
