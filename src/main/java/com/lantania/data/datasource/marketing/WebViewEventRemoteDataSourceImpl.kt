/*
 * Sends one web-view action, with its JSON properties, to the marketing service and returns the
 * resulting task as a Result. The service call runs inside safeApiCall, and mapWithContext then
 * hands its payload to WebViewTaskMapper to build the WebViewTask model.
 */
package com.lantania.data.datasource.marketing

import com.lantania.data.api.post.WebViewTaskBody
import com.lantania.data.api.service.MarketingService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.marketing.WebViewTaskMapper
import com.lantania.data.repository.marketing.WebViewEventRemoteDataSource
import com.lantania.model.marketing.WebViewTask
import kotlinx.serialization.json.JsonObject

class WebViewEventRemoteDataSourceImpl(
    private val service: MarketingService,
    private val webViewTaskMapper: WebViewTaskMapper
) : WebViewEventRemoteDataSource {
    override suspend fun executeWebViewTask(
        action: String,
        properties: JsonObject
    ): Result<WebViewTask> = safeApiCall {
        // Action and properties go unchanged into a single WebViewTaskBody, which is the whole
        // request.
        service.executeWebViewTask(WebViewTaskBody(action, properties))
    }.mapWithContext { webViewTaskMapper.mapApiDataToModel(it) }
}
