package app.download

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.SeriesActionUseCase
import app.coroutines.SeriesToggleUseCase
import app.ui.base2.TrackingViewModel
import com.lantania.model.storage.DownloadSettings
import com.lantania.util.Event
import download.DeleteDownloadUseCase
import kotlinx.coroutines.launch
import listeners.ToastMessage

/**
 * The download settings screen (graph branch 54): the Wi-Fi-only switch and the size of the
 * downloaded content, which the settings item actions (app.billing.BillingSuspendTask) toggle
 * through [updateSetting] and delete through [deleteDownloads].
 */
class DownloadViewModel(
    val loadSettings: SeriesActionUseCase,
    val updateSetting: SeriesToggleUseCase,
    val deleteDownloads: DeleteDownloadUseCase
) : TrackingViewModel(0) {

    val downloadSettings = MutableLiveData<DownloadSettings>()

    val toastMessage = MutableLiveData<Event<ToastMessage>>()

    init {
        viewModelScope.launch {
            // The settings stay null until they are read; a failure goes to errorEvent.
            loadSettings(Unit)
                .onSuccess { downloadSettings.value = it as DownloadSettings }
                .onFailure { errorEvent.value = toErrorEvent(it) }
        }
    }
}
