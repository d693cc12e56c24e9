package com.lantania.data.repository.marketing

import com.lantania.model.marketing.WebViewTask
import kotlinx.serialization.json.JsonObject

interface WebViewEventRepository {
    /**
     * Entry point for web view actions; the Result holds the task the server answers.
     */
    suspend fun executeWebViewTask(action: String, properties: JsonObject): Result<WebViewTask>
}
