/*
 * Implements WebViewEventRepository by passing each web view action and its JSON properties
 * unchanged to the remote data source and returning its Result.
 */
package com.lantania.data.repository.marketing

import com.lantania.model.marketing.WebViewTask
import kotlinx.serialization.json.JsonObject

class WebViewEventDataRepository(
    private val remoteDataSource: WebViewEventRemoteDataSource
) : WebViewEventRepository {

    override suspend fun executeWebViewTask(
        action: String,
        properties: JsonObject
    ): Result<WebViewTask> = remoteDataSource.executeWebViewTask(action, properties)
}
