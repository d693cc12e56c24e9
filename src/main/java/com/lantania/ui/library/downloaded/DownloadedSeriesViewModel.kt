/*
 * Exposes the downloaded series list, passing each value from downloadObserver.updates straight to
 * seriesLiveData. init starts collecting before it fires the observer's trigger.
 */
package com.lantania.ui.library.downloaded

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lantania.model.download.DownloadedSeries
import com.lantania.ui.widget.LayoutState

import kotlinx.coroutines.launch

import ol.DownloadObserver
import ol.DownloadSettings

import to.BaseListViewModel
import to.LibraryEmptyStates

import wo.DownloadedListOptions

class DownloadedSeriesViewModel(
    val seriesRepository: DownloadSettings,
    val downloadRepository: DownloadSettings,
    downloadObserver: DownloadObserver
) : BaseListViewModel(DownloadedListOptions(1)) {

    val itemsLiveData = MutableLiveData<Any>()
    val seriesLiveData = MutableLiveData<List<DownloadedSeries>>()
    override fun getListLiveData(): LiveData<*> = seriesLiveData

    override val emptyState: LayoutState = LibraryEmptyStates.DOWNLOADED_SERIES
    val loadingLiveData = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            // Uses collect rather than collectLatest, so every emission is published in order.
            downloadObserver.updates.collect { seriesLiveData.k(it) }
        }
        // Fired after the collector is launched in viewModelScope.
        downloadObserver.trigger.fire(Unit)
    }

    override fun loadData() {
        throw UnsupportedOperationException()
    }

    override fun onRefresh() {
        throw UnsupportedOperationException()
    }
}
