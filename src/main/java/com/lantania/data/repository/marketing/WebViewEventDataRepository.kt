package com.lantania.data.repository.marketing

import webview.ChromeEventListener

/**
 * Hands each web view task straight to the remote source and returns its Result unchanged.
 */
class WebViewEventDataRepository(
    private val remoteDataSource: WebViewEventRemoteDataSource
) : WebViewEventRepository {

    override suspend fun executeWebViewTask(
        action: String,
        properties: ChromeEventListener
    ): Result<Unit> = remoteDataSource.executeWebViewTask(action, properties)
}
