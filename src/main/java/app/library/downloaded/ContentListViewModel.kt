package app.library.downloaded

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resources2.EmptyStates
import app.resources2.ListViewModel
import app.resources2.ScreenIndex
import com.lantania.model.download.DownloadedSeries
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import kotlinx.coroutines.launch
import download.DeleteDownloadUseCase
import download.ObserveDownloadsUseCase

class ContentListViewModel(
    val deleteUseCase: DeleteDownloadUseCase,
    val deleteAllUseCase: DeleteDownloadUseCase,
    observeUseCase: ObserveDownloadsUseCase
) : ListViewModel(ScreenIndex(5)) {
    val deleteState = MutableLiveData<Any>()
    val lifecycleOwnerLiveData = MutableLiveData<Any>()
    val emptyStatus: StatusInfo = EmptyStates.emptyDownloaded
    // The list's edit mode, toggled from the toolbar menu.
    val editMode = MutableLiveData(false)

    init {
        // The observer is launched before the first params are emitted below.
        viewModelScope.launch {
            // Each emitted list of downloaded series replaces the shown list; with none, the
            // status layout shows the downloads' empty state.
            observeUseCase.flow.collect {
                val downloads = (it as Result<*>).getOrNull()
                lifecycleOwnerLiveData.value = downloads
                emptyState.value = if ((downloads as? List<*>).isNullOrEmpty()) emptyStatus else StatusInfo.NONE
            }
        }
        observeUseCase.trigger.tryEmit(Unit)
    }

    /**
     * The error state reuses the same empty-downloads status as the empty state.
     */
    override fun getErrorState(): StatusInfo = emptyStatus

    override fun getLifecycleOwner(): LiveData<Any> = lifecycleOwnerLiveData

    /**
     * Content comes only from the observed downloads, so refresh and first-page loading throw if
     * called.
     */
    override fun onRefresh() { throw UnsupportedOperationException() }

    /**
     * Deletes the downloads of one series (a swiped row). On success the observed list drops the
     * row; on failure onFailure puts it back.
     */
    fun deleteSeries(seriesId: Long, onFailure: () -> Unit) {
        viewModelScope.launch {
            deleteAllUseCase(seriesId).onFailure { onFailure() }
        }
    }
    /** Deletes every downloaded series (the more menu's delete-all); the observed list then empties. */
    fun deleteAll() {
        viewModelScope.launch { deleteUseCase.clearAll() }
    }
    /** Opens a tapped series' downloaded episodes (BaseLibraryFragment navigates dialogEvent); not in edit mode. */
    fun onSeriesClick(series: DownloadedSeries) {
        if (editMode.value != true) dialogEvent.value = Event(ActionToLibraryDownloadedEpisode(series))
    }
    override fun loadFirstPage() { throw UnsupportedOperationException() }
}
