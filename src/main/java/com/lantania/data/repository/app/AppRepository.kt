/*
 * Gives callers app-level reads: a server state check, report types, the latest announcement,
 * settings, supported languages and path-to-link parsing. The signatures mirror
 * AppRemoteDataSource, but several method names differ.
 */
package com.lantania.data.repository.app

import com.lantania.model.app.Announcement
import com.lantania.model.app.AppSettings
import com.lantania.model.app.Language
import com.lantania.model.app.LinkPath
import com.lantania.model.app.Report

interface AppRepository {
    suspend fun checkApiServerState(): Result<Unit>

    suspend fun getReportTypes(): Result<List<Report>>

    suspend fun getLatestAnnouncement(ifa: String): Result<Announcement>

    suspend fun getAppSettings(): Result<AppSettings>

    suspend fun getSupportLanguageList(): Result<List<Language>>

    suspend fun parseToTapasLink(path: String): Result<LinkPath>
}
