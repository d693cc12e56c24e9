package app.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.coroutines.SeriesActionUseCase
import app.coroutines.SeriesToggleUseCase
import app.events.ToggleParams
import app.resources17.FieldKey
import app.resources17.GeneralEventType
import app.resources17.SettingsEventActions
import app.resources17.SettingsMenu
import app.resources17.SettingsSection
import com.lantania.R
import app.ui.base2.TrackingViewModel
import com.lantania.model.storage.DownloadSettings
import com.lantania.util.Event
import download.DeleteDownloadUseCase
import java.util.EnumMap
import kotlinx.coroutines.launch
import listeners.ToastMessage

/**
 * The download settings screen (graph branch 54): the Wi-Fi-only switch and the size of the
 * downloaded content; a tap on the switch toggles it through [updateSetting], one on the size row
 * deletes the downloads through [deleteDownloads].
 */
class DownloadViewModel(
    val loadSettings: SeriesActionUseCase,
    val updateSetting: SeriesToggleUseCase,
    val deleteDownloads: DeleteDownloadUseCase
) : TrackingViewModel(0), SettingsEventActions {

    val downloadSettings = MutableLiveData<DownloadSettings>()

    val toastMessage = MutableLiveData<Event<ToastMessage>>()

    /** True until the settings are read (the screen's loading layout). */
    @JvmField
    val loading = MutableLiveData(true)

    /** Failures, as the base's error events. */
    val error: MutableLiveData<Event<*>> get() = errorEvent

    /** The screen's rows: the Wi-Fi-only switch (its state) and the delete-all row (the size). */
    val items: LiveData<List<SettingsMenu>> = downloadSettings.map { settings ->
        listOf(
            SettingsMenu(GeneralEventType.DOWNLOAD_WIFI, SettingsSection.SWITCH, EnumMap<FieldKey, Any>(FieldKey::class.java).apply {
                put(FieldKey.STATE, settings.downloadOnlyWifi)
            }),
            SettingsMenu(GeneralEventType.DOWNLOAD_DELETE, SettingsSection.DN_DELETE, EnumMap<FieldKey, Any>(FieldKey::class.java).apply {
                put(FieldKey.TEXT, settings.downloadedFileSize)
            }),
        )
    }

    init {
        viewModelScope.launch {
            // The settings stay null until they are read; a failure goes to errorEvent.
            loadSettings(Unit)
                .onSuccess { downloadSettings.value = it as DownloadSettings }
                .onFailure { errorEvent.value = toErrorEvent(it) }
            loading.value = false
        }
    }

    override fun onMenuClick(menu: SettingsMenu) {
        val settings = downloadSettings.value ?: return
        viewModelScope.launch {
            when (menu.key) {
                GeneralEventType.DOWNLOAD_WIFI -> {
                    val wifi = !settings.downloadOnlyWifi
                    updateSetting.execute(ToggleParams(com.lantania.model.settings.DownloadSettings, wifi))
                        .onSuccess { downloadSettings.value = downloadSettings.value?.copy(downloadOnlyWifi = wifi) }
                        .onFailure { handleError(it) }
                }
                GeneralEventType.DOWNLOAD_DELETE -> {
                    // Nothing to delete: no request, no toast.
                    if (settings.downloadedFileSize == 0L) return@launch
                    deleteDownloads.clearAll()
                        .onSuccess {
                            downloadSettings.value = downloadSettings.value?.copy(downloadedFileSize = 0L)
                            toastMessage.value = Event(ToastMessage(R.string.toast_delete_finished))
                        }
                        .onFailure { toastMessage.value = Event(ToastMessage(R.string.error_general)) }
                }
                else -> {}
            }
        }
    }
}
