/*
 * Packs the navigation that opens the episode report sheet: an action ID plus a Bundle, rebuilt on
 * each read of arguments, holding the report list and the series and episode IDs.
 */
package app.resources20

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.app.Report

data class OpenEpisodeReportSheet(
    val reportList: Array<Report>,
    val seriesId: Long,
    val episodeId: Long
): NavDirections {

    override val actionId = ViewIds.open_episode_report_sheet

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("reportList", this@OpenEpisodeReportSheet.reportList)
            putLong("seriesId", this@OpenEpisodeReportSheet.seriesId)
            putLong("episodeId", this@OpenEpisodeReportSheet.episodeId)
        }
}
