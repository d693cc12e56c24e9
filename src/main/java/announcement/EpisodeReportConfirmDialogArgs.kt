/*
 * Reads the three required navigation arguments of the episode report confirm dialog from a Bundle
 * into an immutable value. fromBundle checks report, then seriesId, then episodeId, and throws on
 * the first one that is missing, so a bundle lacking several keys reports only the earliest.
 */
package announcement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantania.model.app.Report
import java.io.Serializable

data class EpisodeReportConfirmDialogArgs(
    val report: Report,
    val seriesId: Long,
    val episodeId: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EpisodeReportConfirmDialogArgs {
            // Sets the bundle's class loader to this app's loader so the Report object can be read
            // back from a parcel.
            bundle.setClassLoader(EpisodeReportConfirmDialogArgs::class.java.classLoader)
            val __report : Report?
            if (bundle.containsKey("report")) {
                // Report must be Parcelable or Serializable to be read with get; otherwise
                // UnsupportedOperationException is thrown even though the key is present.
                if (Parcelable::class.java.isAssignableFrom(Report::class.java) || Serializable::class.java.isAssignableFrom(Report::class.java)) {
                    __report = bundle.get("report") as Report?
                    if (__report == null) {
                        throw IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Report::class.java.name + " must implement Parcelable or " + "Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"report\" is missing and " + "does not have an android:defaultValue")
            }
            val __seriesId : Long
            if (bundle.containsKey("seriesId")) {
                // The key is checked first because getLong returns 0 for an absent key, which
                // would hide a missing id.
                __seriesId = bundle.getLong("seriesId")
            } else {
                throw IllegalArgumentException("Required argument \"seriesId\" is missing and " + "does not have an android:defaultValue")
            }
            val __episodeId : Long
            if (bundle.containsKey("episodeId")) {
                __episodeId = bundle.getLong("episodeId")
            } else {
                throw IllegalArgumentException("Required argument \"episodeId\" is missing and " + "does not have an android:defaultValue")
            }
            return EpisodeReportConfirmDialogArgs(__report, __seriesId, __episodeId)
        }
    }
}
