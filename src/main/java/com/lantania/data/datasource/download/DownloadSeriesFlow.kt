/*
 * Adapts an upstream flow of series view lists into a flow of mapped model lists.
 */
package com.lantania.data.datasource.download

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadSeriesFlow(private val upstream: Flow<Any?>, private val dataSource: DownloadLocalDataSourceImpl) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Each collect subscribes to upstream anew through a fresh mapping collector.
    upstream.collect(DownloadSeriesCollector(collector, dataSource))
  }
}
