package app.hilt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiError
import app.di.UiInitial
import app.di.UiState
import app.di.UiSuccess
import app.res2.TransactionStatuses
import app.events.TransactionAction
import app.ui.base2.TrackingViewModel
import app.ui.base2.PaginatedView
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.ui.widget.StatusInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class TransactionViewModel(val repository: TransactionAction) :
    TrackingViewModel(0), PaginatedView {
    override var pagination = Pagination()
    override val items = arrayListOf<Any>()
    private var loadJob: Job? = null
    val stateLiveData =
        MutableLiveData<UiState<*>>()
    @JvmField
    val refreshingLiveData = MutableLiveData<Boolean>()

    /**
     * The status layout's view of each state change: loading, the mapped error, the series list's
     * empty state, or none.
     */
    @JvmField
    val uiStateLiveData = stateLiveData.map {
        when (it) {
            is UiLoading -> StatusInfo.LOADING
            is UiError -> mapError(it)
            is UiSuccess -> if (items.isEmpty()) TransactionStatuses.seriesStatus else StatusInfo.NONE
            else -> StatusInfo.NONE
        }
    }

    init {
        // Loading starts as soon as the ViewModel is created.
        onRefresh()
    }

    override fun loadFirstPage() {
        // hasNext is cleared before loading, so repeated calls return early until it is set true
        // again.
        if (pagination.hasNext.not()) return

        // since 0 means nothing is loaded yet: full loading state for the first page, and only an
        // indicator after that.
        val isFirstPage = pagination.since == 0L
        pagination.hasNext = false
        stateLiveData.value =
            if (isFirstPage) UiLoading<Any>()
            else UiLoadingIndicator<Any>()

        loadJob = viewModelScope.launch {
            load()
        }
    }

    /**
     * Requests the page that pagination points at. A page's pagination replaces the current one
     * and its rows are appended; a failure shows as the error state and an error event.
     */
    private suspend fun load() {
        val result = repository(pagination)
        coroutineContext.ensureActive()
        result.onSuccess {
            val page = it as PagedData<*>
            // a first page with rows starts with the header row (TransactionAdapter's position 0)
            if (pagination.since == 0L && page.data.isNotEmpty()) items.add(FragmentComponentHolder.INSTANCE)
            pagination = page.pagination
            items.addAll(page.data.filterNotNull())
            stateLiveData.value = UiSuccess(items)
        }.onFailure {
            stateLiveData.value = UiError<Any>(it)
            errorEvent.value = toErrorEvent(it)
        }
    }

    /** The swipe-refresh indicator's state. */
    override fun getLifecycleOwner(): LiveData<*> = refreshingLiveData

    override fun onRefresh() {
        refreshingLiveData.value = false
        loadJob?.cancel()
        // Reset paging and items before loading, so the first page replaces the old list.
        pagination = Pagination()
        stateLiveData.value = UiInitial<Any>()
        items.clear()
        loadFirstPage()
    }
}
