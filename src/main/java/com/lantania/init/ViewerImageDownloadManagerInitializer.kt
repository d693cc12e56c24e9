/*
 * Sets the download manager's shared HTTP client from a Hilt entry point. It lists no
 * dependencies, so its order relative to the other initializers is not fixed.
 */
package com.lantania.init

import android.app.Application
import app.data.parse.DownloadEntryPoint
import app.data.parse.DownloadManager
import dagger.hilt.EntryPoints

class ViewerImageDownloadManagerInitializer : BaseInitializer<Unit>() {
    override fun initialize(app: Application) {
        DownloadManager.httpClient = EntryPoints.get(
            app.applicationContext,
            DownloadEntryPoint::class.java
        ).okHttpClientProvider
    }
}
