package com.lantania.data.repository.app

import com.lantania.data.RemoteDataSource

/**
 * Names here differ from AppRepository's, e.g. getReportTypeList versus getReportTypes and
 * parseUrlPathToTapasLink versus parseToTapasLink.
 */
interface AppRemoteDataSource : RemoteDataSource {
    suspend fun checkApiServerState(): Result<Any>

    suspend fun getReportTypeList(): Result<Any>

    suspend fun getLatestAnnouncement(ifa: String): Result<Any>

    suspend fun getAppSettings(): Result<Any>

    suspend fun getAppLanguageList(): Result<Any>

    suspend fun parseUrlPathToTapasLink(
        path: String
    ): Result<Any>
}
