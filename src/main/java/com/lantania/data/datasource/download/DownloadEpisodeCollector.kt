/*
 * Maps each emitted list of episode view rows to episode models and forwards it downstream.
 */
package com.lantania.data.datasource.download

import com.lantania.data.db.view.DownloadEpisodeState
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadEpisodeCollector<T>(private val downstream: FlowCollector<Any?>, private val dataSource: DownloadLocalDataSourceImpl) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Upstream must emit lists of DownloadEpisodeState; any other value fails here with
    // ClassCastException and nothing is forwarded.
    val list = value as List<DownloadEpisodeState>
    val mappedList = list.map { state -> dataSource.downloadedEpisodeMapper.mapDbViewToModel(state) }
    downstream.emit(mappedList)
  }
}
