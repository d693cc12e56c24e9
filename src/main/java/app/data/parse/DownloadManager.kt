package app.data.parse

import okhttp3.OkHttpClient

/**
 * The viewer-image download manager's shared state: the HTTP client that viewer images are fetched
 * with, set at start-up by ViewerImageDownloadManagerInitializer.
 */
object DownloadManager {
    lateinit var httpClient: OkHttpClient
}
