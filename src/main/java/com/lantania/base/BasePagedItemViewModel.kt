/*
 * Base view model for paged, swipe-refreshable lists whose UI status follows the latest items
 * result. The mediator maps each _items value to a status: loading becomes LOADING, a Failure goes
 * through onUiStatusError, and anything else becomes CONTENT. Subclasses supply loadNext and
 * onRefresh, using pagination and cachedItems for page state and accumulated items.
 */
package com.lantania.base

import analytics.TiaraPageInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantania.model.Pagination
import com.lantania.ui.widget.UiStatus
import common.Failure
import common.Result
import common.isLoading

abstract class BasePagedItemViewModel<T>(tiaraPageInfo: TiaraPageInfo = object : TiaraPageInfo {
    override fun getActionName() = ""

    override fun getPage() = ""

    override fun getSection() = ""
}) : BaseViewModel(tiaraPageInfo), SwipeRefreshViewModel {

    val _items = MutableLiveData<Result<List<T>>>()
    override val _status = MediatorLiveData<UiStatus>()
    val items: LiveData<Result<List<T>>> get() = _items
    var pagination = Pagination()
    var cachedItems: ArrayList<T> = arrayListOf()

    init {
        // MediatorLiveData only forwards source changes while _status has an active observer, so
        // status updates only while it is being observed.
        _status.addSource(_items) {
            when {
                it.isLoading() -> {
                    _status.value = UiStatus.LOADING
                }
                it is Failure -> {
                    _status.value = onUiStatusError(it)
                }
                else -> {
                    _status.value = UiStatus.CONTENT
                }
            }
        }
    }

    open fun onUiStatusError(error: Failure): UiStatus {
        // A NoSuchElementException failure means no items and maps to EMPTY; any other failure
        // maps to ERROR.
        return if (error.throwable is NoSuchElementException) UiStatus.EMPTY
        else UiStatus.ERROR
    }

    abstract fun loadNext()

    abstract override fun onRefresh()
}
