package com.lantania.data.repository.app

/**
 * Bound to AppDataRepository in AppRepositoryModule, so injecting AppRepository yields that class.
 */
interface AppRepository {
    suspend fun checkApiServerState(): Result<Any>

    suspend fun getReportTypes(): Result<Any>

    suspend fun getLatestAnnouncement(ifa: String): Result<Any>

    suspend fun getAppSettings(): Result<Any>

    suspend fun getSupportLanguageList(): Result<Any>

    suspend fun parseToTapasLink(path: String): Result<Any>
}
