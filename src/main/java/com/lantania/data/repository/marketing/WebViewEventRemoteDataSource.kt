package com.lantania.data.repository.marketing

import com.lantania.data.RemoteDataSource
import webview.ChromeEventListener

interface WebViewEventRemoteDataSource : RemoteDataSource {
    /**
     * Runs a named web view action with its listener; returns an outcome only, no payload.
     */
    suspend fun executeWebViewTask(action: String, properties: ChromeEventListener): Result<Unit>
}
