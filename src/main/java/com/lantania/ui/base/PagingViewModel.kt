package com.lantania.ui.base

import androidx.lifecycle.LiveData
import com.lantania.model.Pagination
import resource.Resource

/**
 * A view model of a paged list: the pagination of the next page, the items loaded so far, the
 * load's result and whether the list is empty; loadNext loads the next page, onRefresh starts over.
 */
interface PagingViewModel<T> {
    var pagination: Pagination
    var items: ArrayList<T>
    val pagedResult: LiveData<Resource<List<T>>>
    val emptyState: LiveData<Boolean>

    fun loadNext()
    fun onRefresh()
}
