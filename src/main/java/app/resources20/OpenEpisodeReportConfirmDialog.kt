/*
 * Packs the navigation that opens the episode report confirm dialog: an action ID plus a Bundle,
 * rebuilt on each read of arguments, holding the report and the series and episode IDs.
 */
package app.resources20

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.app.Report
import java.io.Serializable

data class OpenEpisodeReportConfirmDialog(
    val report: Report,
    val seriesId: Long,
    val episodeId: Long
): NavDirections {

    override val actionId = ViewIds.open_episode_report_confirm_dialog

    override val arguments: Bundle
        get() = Bundle().apply {
            // The report is stored as Parcelable or Serializable, whichever its class implements,
            // with Parcelable checked first; if it is neither, reading arguments throws instead of
            // returning a Bundle.
            if (Parcelable::class.java.isAssignableFrom(Report::class.java)) {
                putParcelable("report", this@OpenEpisodeReportConfirmDialog.report as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Report::class.java)) {
                putSerializable("report", this@OpenEpisodeReportConfirmDialog.report as Serializable)
            } else {
                throw UnsupportedOperationException(Report::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putLong("seriesId", this@OpenEpisodeReportConfirmDialog.seriesId)
            putLong("episodeId", this@OpenEpisodeReportConfirmDialog.episodeId)
        }
}
