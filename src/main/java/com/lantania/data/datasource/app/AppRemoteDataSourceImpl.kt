/*
 * Loads app-level data from remote services and turns each response into a model. Every method
 * wraps its network call in safeApiCall. All but the ping check then pass the raw response to
 * mapWithContext, where one of the injected mappers builds the model. The ping check uses its own
 * service and returns nothing on success.
 */
package com.lantania.data.datasource.app

import android.os.Build
import com.lantania.data.api.model.app.ServerStateApiData
import com.lantania.data.api.service.ApplicationService
import com.lantania.data.api.service.PingService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.app.AnnouncementMapper
import com.lantania.data.remote.mapper.app.AppSettingsMapper
import com.lantania.data.remote.mapper.app.LanguageMapper
import com.lantania.data.remote.mapper.app.LinkPathMapper
import com.lantania.data.remote.mapper.app.ReportMapper
import com.lantania.data.repository.app.AppRemoteDataSource
import com.lantania.exception.TapasNotAvailableException

class AppRemoteDataSourceImpl(
    private val pingService: PingService,
    private val appService: ApplicationService,
    private val announcementMapper: AnnouncementMapper,
    private val appSettingsMapper: AppSettingsMapper,
    private val languageMapper: LanguageMapper,
    private val linkPathMapper: LinkPathMapper,
    private val reportMapper: ReportMapper
) : AppRemoteDataSource {

    override suspend fun checkApiServerState() = safeApiCall {
        // A failed ping is reported the same way as an unavailable server.
        val apiState: ServerStateApiData = try {
            pingService.getApiServerState()
        } catch (e: Exception) {
            throw TapasNotAvailableException(0)
        }
        // A server that answers but reports available as false fails in the same way. When it
        // reports true, the block completes with Unit.
        if (!apiState.available) {
            throw TapasNotAvailableException(0)
        }
    }

    override suspend fun getAppLanguageList() = safeApiCall {
        appService.getSupportLanguages()
    }.mapWithContext {
        // The list is sorted before mapping, so the models follow the server's display order. For
        // example, orders 3, 1, 2 come out as 1, 2, 3. Because sortedBy is stable, ties keep their
        // response order.
        it.sortedBy { language -> language.displayOrder }
            .map { apiData -> languageMapper.mapApiDataToModel(apiData) }
    }

    override suspend fun getAppSettings() = safeApiCall {
        appService.getSettings()
    }.mapWithContext {
        appSettingsMapper.mapApiDataToModel(it)
    }

    override suspend fun getLatestAnnouncement(ifa: String) = safeApiCall {
        appService.getAnnouncement(
            mapOf(
                "os" to Build.VERSION.SDK_INT.toString(),
                "ifa" to ifa
            )
        )
    }.mapWithContext {
        announcementMapper.mapApiDataToModel(it)
    }

    override suspend fun getReportTypeList() = safeApiCall {
        appService.getReportTypes()
    }.mapWithContext {
        // Report types keep the order of the response, since no sorting is applied here, unlike
        // the language list.
        it.map { apiData -> reportMapper.mapApiDataToModel(apiData) }
    }

    override suspend fun parseUrlPathToTapasLink(path: String) = safeApiCall {
        // The path is handed to the service as given, and the mapper converts the parsed result
        // into a link model.
        appService.parseUrl(path)
    }.mapWithContext {
        linkPathMapper.mapApiDataToModel(it)
    }

}
