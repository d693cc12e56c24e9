package com.lantania.data.repository.marketing

import webview.ChromeEventListener

interface WebViewEventRepository {
    /**
     * Entry point for web view actions; Result<Unit> reports only success or failure.
     */
    suspend fun executeWebViewTask(action: String, properties: ChromeEventListener): Result<Unit>
}
