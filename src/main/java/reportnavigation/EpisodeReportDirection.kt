package reportnavigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantania.R
import com.lantania.model.app.Report

/** From the report sheet to the confirm dialog, with the chosen report (EpisodeReportConfirmDialogArgs' keys). */
data class EpisodeReportDirection(
    val report: Report,
    val seriesId: Long,
    val episodeId: Long
) : NavDirections {

    override val actionId = R.id.open_report_confirm_dialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("report", this@EpisodeReportDirection.report)
            putLong("seriesId", this@EpisodeReportDirection.seriesId)
            putLong("episodeId", this@EpisodeReportDirection.episodeId)
        }
}
