package app.data.parse

import okhttp3.OkHttpClient

/**
 * The app graph as the viewer-image download manager's initializer reaches it through
 * EntryPoints.get: the HTTP client that viewer images are fetched with.
 */
interface DownloadEntryPoint {
    val okHttpClientProvider: OkHttpClient
}
