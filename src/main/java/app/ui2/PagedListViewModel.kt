package app.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lantania.data.Sort
import com.lantania.model.Pagination
import com.lantania.util.Event
import kotlinx.coroutines.launch
import lambdas.IndexedLambda
import app.parcel.SortSelectListener
import status.IdleState
import status.LoadingMoreState
import status.LoadingState
import tasks.CoroutineTask
import app.events.TransactionAction
import app.ui.base2.PaginatedView
import app.ui.base2.TrackingViewModel

class PagedListViewModel(
    private val repository: TransactionAction,
) : TrackingViewModel(0), PaginatedView, SortSelectListener {
    override var pagination: Pagination = Pagination()
    override val items: ArrayList<Any> = ArrayList()
    val statusLiveData = MutableLiveData<Any>()
    val swipeRefreshLiveData = MutableLiveData<Boolean>()
    val status = statusLiveData.map(IndexedLambda(16))
    val pageEvents = MutableLiveData<Event<Any>>()

    override val isRefreshing: LiveData<Boolean>
        get() = swipeRefreshLiveData

    init {
        // The first load starts when the view model is constructed.
        onRefresh()
    }

    override fun onSortSelected(sort: Sort) {
        // Choosing the current sort again is ignored. A new sort resets pagination and items
        // before reloading.
        if (pagination.sort != sort) {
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
            val state = if (pagination.page == 1) LoadingState() else LoadingMoreState()
            statusLiveData.value = state
            viewModelScope.launch(block = CoroutineTask(this, null, 25))
        }
    }

    override fun onRefresh() {
        // The swipe indicator is cleared at once; load progress shows through statusLiveData.
        swipeRefreshLiveData.value = false
        // Reset before loadFirstPage so its hasNext guard sees a fresh pagination.
        pagination = Pagination()
        statusLiveData.value = IdleState()
        items.clear()
        loadFirstPage()
    }
}
