/*
 * Sends a report when the user is authenticated, showing loading until the request finishes and a
 * toast on success. Otherwise it emits a ReportEvent carrying the report and ids, without sending
 * anything.
 */
package app.resources20

import com.lantania.model.app.Report
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import listeners.ToastMessage
import usecase.ReportParams

internal suspend fun EpisodeViewModel.submitReport(
    isAuthenticated: Boolean,
    uno: Long,
    episodeId: Long,
    report: Report
) {
    if (isAuthenticated) {
        _screenState.value = StatusInfo.LOADING
        reportRepository.execute(ReportParams(uno, episodeId, report.type))
            .onSuccess {
                _toastEvent.value = Event(ToastMessage(R.string.toast_report_sent))
            }
            .onFailure {
                handleError(it)
            }
        // Runs after either success or failure, since execute has already returned.
        _screenState.value = StatusInfo.NONE
    } else {
        _showEvent.value = Event(ReportEvent(report, uno, episodeId))
    }
}
