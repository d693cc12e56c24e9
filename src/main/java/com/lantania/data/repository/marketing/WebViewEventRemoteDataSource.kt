package com.lantania.data.repository.marketing

import com.lantania.data.RemoteDataSource
import com.lantania.model.marketing.WebViewTask
import kotlinx.serialization.json.JsonObject

interface WebViewEventRemoteDataSource : RemoteDataSource {
    /**
     * Runs a named web view action with its properties; returns the task the server answers.
     */
    suspend fun executeWebViewTask(action: String, properties: JsonObject): Result<WebViewTask>
}
