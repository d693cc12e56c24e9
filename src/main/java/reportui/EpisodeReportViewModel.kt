package reportui

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.lantania.R
import com.lantania.base.BaseViewModel
import com.lantania.data.repository.app.AppRepository
import com.lantania.data.repository.series.EpisodeRepository
import com.lantania.model.app.Report
import com.lantania.util.Event
import kotlinx.coroutines.launch
import listeners.ToastMessage

/**
 * The report screen (EpisodeReportActivity, its sheet and confirm dialog): [loadReport] fetches the
 * report types the server offers and opens the sheet with them; [report] sends the chosen type for
 * the episode. The screen closes ([finishEvent]) once the report is sent or when nothing can be shown.
 */
class EpisodeReportViewModel(
    private val appRepository: AppRepository,
    private val episodeRepository: EpisodeRepository,
) : BaseViewModel() {

    private val _finishEvent = MutableLiveData<Unit>()
    val finishEvent: LiveData<Unit> get() = _finishEvent

    private var seriesId = 0L
    private var episodeId = 0L

    suspend fun loadReport(seriesId: Long, episodeId: Long) {
        this.seriesId = seriesId
        this.episodeId = episodeId
        appRepository.getReportTypes()
            .onSuccess { reports ->
                _navigateToDirection.value = Event(object : NavDirections {
                    override val actionId = R.id.open_report_sheet
                    override val arguments = bundleOf(
                        "reportList" to reports.toTypedArray(), "seriesId" to seriesId, "episodeId" to episodeId
                    )
                })
            }
            .onFailure {
                handleException(it)
                _finishEvent.value = Unit
            }
    }

    fun report(report: Report, type: String) {
        viewModelScope.launch {
            episodeRepository.reportEpisode(seriesId, episodeId, type)
                .onSuccess { _toastMessage.value = Event(ToastMessage(R.string.toast_report_sent)) }
                .onFailure { handleException(it) }
            _finishEvent.value = Unit
        }
    }
}
