/*
 * Declares how a DownloadLocalDataSourceImpl is supplied wherever a DownloadLocalDataSource is
 * required.
 */
package com.lantania.data.datasource.download

import com.lantania.data.repository.download.DownloadLocalDataSource

internal interface DownloadLocalDataSourceModule {
  fun downloadLocalDataSource(source: DownloadLocalDataSourceImpl): DownloadLocalDataSource
}
