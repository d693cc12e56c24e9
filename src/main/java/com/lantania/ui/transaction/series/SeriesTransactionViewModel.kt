/*
 * A paged list view model that resets and requests its first page as soon as it is created.
 * Loading is gated on pagination.hasNext, and the fetch runs in viewModelScope, with the view
 * model passed to fetchSeriesPage. Each loading step is posted to listState, and pages is derived
 * from listState through a mapping.
 */
package com.lantania.ui.transaction.series

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import br.ValueMapper

import com.bumptech.glide.d_2
import com.lantania.model.Pagination
import com.lantania.ui.widget.ItemViewModel

import fk.FirstPageLoadingItem
import fk.ListItem
import fk.NextPageLoadingItem
import fk.RefreshItem

import fm.TransactionDependencies

import hn.BaseViewModel
import hn.PagedListViewModel

import kotlinx.coroutines.launch

class SeriesTransactionViewModel(private val dependencies: TransactionDependencies) : BaseViewModel(),
    PagedListViewModel {

    override var pagination = Pagination()
    override val items = arrayListOf<ListItem>()

    private val listState = MutableLiveData<ListItem>()
    private val loadingState = MutableLiveData<Boolean>()
    override val pages = listState.map(ValueMapper(9))

    init {
        onRefresh()
    }

    override fun loadMore() {
        if (pagination.hasNext) {
            // Cleared before the fetch is launched, so a repeat call made while the fetch runs
            // returns without starting a second request.
            pagination.hasNext = false
            // A since of 0L selects the first-page loading item; any other value selects the
            // next-page item.
            listState.value = if (pagination.since == 0L) FirstPageLoadingItem()
            else NextPageLoadingItem()
            viewModelScope.launch {
                dependencies.fetchSeriesPage(this@SeriesTransactionViewModel)
            }
        }
    }

    override fun onRefresh() {
        loadingState.value = false
        // A fresh Pagination replaces the old one before loadMore reads its hasNext and since, and
        // items are emptied so the reloaded pages are not appended to stale rows.
        pagination = Pagination()
        listState.value = RefreshItem()
        items.clear()
        loadMore()
    }

    override fun toItemViewModel(item: ListItem): ItemViewModel = d_2.R(item)
}
