/*
 * Downloads a URL with the viewer-image OkHttp client on the IO dispatcher, adds each given
 * header, and wraps the outcome in a Result. The call runs through Firebase Performance's OkHttp
 * wrapper so that it is traced. A successful response yields its open body, which the caller must
 * consume or close.
 */
package com.lantania.data.download

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.lantania.data.TapasError
import com.lantania.data.di.ClientType
import com.lantania.data.di.HttpClient
import com.lantania.data.file.DownloadClient
import com.lantania.exception.ApiException
import com.lantania.exception.TapasException
import dispatchers.AppDispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import javax.inject.Inject

class EpisodeDownloadClient @Inject constructor(
    @HttpClient(ClientType.VIEWER_IMAGE) val client: OkHttpClient
) : DownloadClient {
    override suspend fun downloadFile(url: String, headers: List<Pair<String, String>>): Result<ResponseBody> {
        return withContext(AppDispatchers.io) {
            runCatching {
                val request = Request.Builder().apply {
                    url(url)
                    headers.forEach { header -> addHeader(header.first, header.second) }
                }.build()
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))

                if (response.isSuccessful) response.body ?: throw TapasException("Downloaded file source is null : $url")
                else {
                    // The response is closed here because its body is not returned, and its HTTP
                    // code and message are carried in an ApiException.
                    response.close()
                    throw ApiException(TapasError(response.code, response.message))
                }
            }
        }
    }
}
