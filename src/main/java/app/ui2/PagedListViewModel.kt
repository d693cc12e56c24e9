package app.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lantania.data.Sort
import com.lantania.model.Pagination
import com.lantania.util.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.parcel.SortSelectListener
import app.di.UiError
import app.di.UiInitial
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiSuccess
import app.res2.TransactionStatuses
import app.events.TransactionAction
import com.lantania.model.PagedData
import com.lantania.ui.widget.StatusInfo
import app.ui.base2.PaginatedView
import app.ui.base2.TrackingViewModel

class PagedListViewModel(
    private val repository: TransactionAction,
) : TrackingViewModel(0), PaginatedView, SortSelectListener {
    override var pagination: Pagination = Pagination()
    override val items: ArrayList<Any> = ArrayList()
    private var loadJob: Job? = null
    val statusLiveData = MutableLiveData<Any>()
    @JvmField
    val refreshing = MutableLiveData<Boolean>()
    /** The status layout's view of the load state: loading, the mapped error, the creators list's empty state, or none. */
    @JvmField
    val itemsState = statusLiveData.map {
        when (it) {
            is UiLoading<*> -> StatusInfo.LOADING
            is UiError<*> -> mapError(it)
            is UiSuccess<*> -> if (items.isEmpty()) TransactionStatuses.supportStatus else StatusInfo.NONE
            else -> StatusInfo.NONE
        }
    }
    val pageEvents = MutableLiveData<Event<Any>>()

    /** The swipe-refresh indicator's state. */
    override fun getLifecycleOwner(): LiveData<*> = refreshing

    init {
        // The first load starts when the view model is constructed.
        onRefresh()
    }

    override fun onSortSelected(sort: Sort) {
        // Choosing the current sort again is ignored. A new sort resets pagination and items
        // before reloading.
        if (pagination.sort != sort) {
            loadJob?.cancel()
            pagination = Pagination(sort = sort)
            items.clear()
            loadFirstPage()
        }
    }

    override fun loadFirstPage() {
        if (pagination.hasNext) {
            // Clearing hasNext before launching keeps repeated calls from starting a second load.
            pagination.hasNext = false
            // Page 1 shows a full loading state; later pages show loading-more.
            val state = if (pagination.page == 1) UiLoading<Any>() else UiLoadingIndicator<Any>()
            statusLiveData.value = state
            loadJob = viewModelScope.launch { load() }
        }
    }

    /**
     * Requests the page that pagination points at (with its sort). A page's pagination replaces
     * the current one and its rows are appended; a failure shows as the error state and an error
     * event.
     */
    private suspend fun load() {
        repository(pagination).also { currentCoroutineContext().ensureActive() }.onSuccess {
            val page = it as PagedData<*>
            // a first page with rows starts with the sort header row (TransactionAdapter's position 0)
            if (pagination.page == 1 && page.data.isNotEmpty()) items.add(EmptyHolder.INSTANCE)
            pagination = page.pagination
            items.addAll(page.data.filterNotNull())
            statusLiveData.value = UiSuccess(items)
        }.onFailure {
            statusLiveData.value = UiError<Any>(it)
            errorEvent.value = toErrorEvent(it)
        }
    }

    override fun onRefresh() {
        // The swipe indicator is cleared at once; load progress shows through statusLiveData.
        refreshing.value = false
        loadJob?.cancel()
        // Reset before loadFirstPage so its hasNext guard sees a fresh pagination.
        pagination = Pagination(sort = pagination.sort)
        statusLiveData.value = UiInitial<Any>()
        items.clear()
        loadFirstPage()
    }
}
