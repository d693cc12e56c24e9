/*
 * Remote calls behind app-level data: a server state check, report types, the latest announcement
 * for an ifa value, app settings, the app language list, and parsing a URL path into a link.
 */
package com.lantania.data.repository.app

import com.lantania.data.RemoteDataSource
import com.lantania.model.app.Announcement
import com.lantania.model.app.AppSettings
import com.lantania.model.app.Language
import com.lantania.model.app.LinkPath
import com.lantania.model.app.Report

interface AppRemoteDataSource : RemoteDataSource {
    suspend fun checkApiServerState(): Result<Unit>

    suspend fun getReportTypeList(): Result<List<Report>>

    suspend fun getLatestAnnouncement(ifa: String): Result<Announcement>

    suspend fun getAppSettings(): Result<AppSettings>

    suspend fun getAppLanguageList(): Result<List<Language>>

    suspend fun parseUrlPathToTapasLink(
        path: String
    ): Result<LinkPath>
}
