/*
 * Maps each emitted list of series view rows to series models and forwards it downstream.
 */
package com.lantania.data.datasource.download

import com.lantania.data.db.view.DownloadSeriesState
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadSeriesCollector<T>(private val downstream: FlowCollector<Any?>, private val dataSource: DownloadLocalDataSourceImpl) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Upstream must emit lists of DownloadSeriesState; any other value fails here with
    // ClassCastException and nothing is forwarded.
    val list = value as List<DownloadSeriesState>
    val mappedList = list.map { state -> dataSource.downloadedSeriesMapper.mapDbViewToModel(state) }
    downstream.emit(mappedList)
  }
}
