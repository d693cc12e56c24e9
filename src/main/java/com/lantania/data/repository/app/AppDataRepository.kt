/*
 * Implements AppRepository by forwarding every call unchanged to the injected AppRemoteDataSource
 * and returning its result as is.
 */
package com.lantania.data.repository.app

import javax.inject.Inject

class AppDataRepository @Inject constructor(
    private val remoteDataSource: AppRemoteDataSource
) : AppRepository {

    override suspend fun getLatestAnnouncement(ifa: String) =
        remoteDataSource.getLatestAnnouncement(ifa)

    /**
     * Report types and supported languages come from the data source's list calls under different
     * names.
     */
    override suspend fun getReportTypes() = remoteDataSource.getReportTypeList()

    override suspend fun getSupportLanguageList() = remoteDataSource.getAppLanguageList()

    override suspend fun parseToTapasLink(path: String) = remoteDataSource.parseUrlPathToTapasLink(path)

    override suspend fun getAppSettings() = remoteDataSource.getAppSettings()

    override suspend fun checkApiServerState() = remoteDataSource.checkApiServerState()
}
