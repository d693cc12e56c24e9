/*
 * A sortable paged list view model that loads its first page on creation. The sort lives inside
 * Pagination, so changing it means replacing the whole Pagination and emptying items before
 * calling loadMore again. Refreshing keeps the current sort. A first page is recognised by page ==
 * 1 rather than by a cursor, and the fetch is launched in viewModelScope with this view model
 * passed to fetchSupportPage.
 */
package com.lantania.ui.transaction.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import br.ValueMapper

import com.bumptech.glide.d_2
import com.lantania.data.Sort
import com.lantania.model.Pagination
import com.lantania.ui.widget.ItemViewModel

import fk.FirstPageLoadingItem
import fk.ListItem
import fk.NextPageLoadingItem
import fk.RefreshItem

import fm.TransactionDependencies

import hn.BaseViewModel
import hn.PagedListViewModel

import `in`.SortableViewModel

import kotlinx.coroutines.launch

class SupportTransactionViewModel(private val dependencies: TransactionDependencies) :
    BaseViewModel(),
    PagedListViewModel,
    SortableViewModel {

    override var pagination = Pagination()
    override val items = arrayListOf<ListItem>()

    private val listState = MutableLiveData<ListItem>()
    private val loadingState = MutableLiveData<Boolean>()
    private val sortState = MutableLiveData<Sort>()
    override val pages = listState.map(ValueMapper(10))

    init {
        onRefresh()
    }

    override fun onSortChanged(sort: Sort) {
        // Passing the sort already in use does nothing, so reselecting it does not reload the
        // list. Unlike onRefresh, this path posts no RefreshItem before loadMore.
        if (pagination.sort != sort) {
            pagination = Pagination(sort = sort)
            items.clear()
            loadMore()
        }
    }

    override fun loadMore() {
        if (pagination.hasNext) {
            // Cleared before the fetch is launched, so repeat calls during the fetch start no
            // second request.
            pagination.hasNext = false
            // Page 1 shows the first-page loading item; any other page number shows the next-page
            // item.
            listState.value = if (pagination.page == 1) FirstPageLoadingItem()
            else NextPageLoadingItem()
            viewModelScope.launch {
                dependencies.fetchSupportPage(this@SupportTransactionViewModel)
            }
        }
    }

    override fun onRefresh() {
        loadingState.value = false
        // Like onSortChanged, this Pagination is built carrying the current sort.
        pagination = Pagination(sort = pagination.sort)
        listState.value = RefreshItem()
        items.clear()
        loadMore()
    }

    override fun toItemViewModel(item: ListItem): ItemViewModel = d_2.R(item)
}
