/*
 * Downloads one episode image into its cache path and reports the outcome only through the two
 * callbacks. The body is written to a temporary file first, and that file is then renamed over the
 * cache file. A non-empty existing cache file skips the network and goes straight to onCached. A
 * 403 response resets the image state and removes it from the download manager before reporting.
 * Other failed responses and any thrown exception go to onError.
 */
package app.data.parse

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.lantania.exception.TapasException
import java.io.File
import java.io.FileOutputStream
import okhttp3.Request

internal class FileDownloader() {

    /** * download file from url(image.sourceUrl) */
    suspend fun download(
        image: EpisodeImage,
        onCached: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
        try {
            val cacheFile = File(image.contentUrl)
            // A zero-length cache file counts as missing and is downloaded again.
            if (cacheFile.exists() && cacheFile.length() != 0L) {
                onCached()
                return
            }
            val tempCachePath = DownloadManager.createTempPath(image.cacheDir, image.contentUrl)
            val tempCacheFile = File(tempCachePath)

            // 캐시 디렉터리 생성
            cacheFile.run {
                // Parent folders are created for both files because the temporary path comes from
                // a separate helper.
                parentFile?.takeIf { !it.exists() }?.mkdirs()
            }
            tempCacheFile.run {
                parentFile?.takeIf { !it.exists() }?.mkdirs()
            }

            // create request
            val request = Request.Builder().url(image.sourceUrl).build()
            val response = FirebasePerfOkHttpClient.execute(DownloadManager.okHttpClient.newCall(request))
            val responseBody = response.body
            val responseMessage = response.message
            val responseCode = response.code
            // The body is closed before the error is reported, so the connection is not left open.
            if (!response.isSuccessful || responseBody == null) {
                responseBody?.close()
                // A 403 is reported as an expired URL; state 0 and removal from the manager happen
                // only in this case.
                if (responseCode == 403) {
                    image.state = 0
                    DownloadManager.remove(image)
                    onError(
                        TapasException(
                            responseCode,
                            "url expired " + image.describe() + " > " + responseMessage + "(" + responseCode + ")"
                        )
                    )
                    return
                }
                onError(
                    TapasException(
                        responseCode,
                        "fileDownload error " + image.describe() + " > " + responseMessage + "(" + responseCode + ")"
                    )
                )
                return
            }

            /** 캐시 파일 생성전 temp 파일 생성 */
            if (tempCacheFile.exists()) tempCacheFile.delete()
            // Any stale temporary file is deleted first, so the copy starts from an empty file.
            tempCacheFile.createNewFile()

            // 임시 캐시 파일로 받음
            responseBody.byteStream().use { input ->
                FileOutputStream(tempCacheFile)
                    .use { output -> input.copyTo(output) }
            }

            // temp 파일이 생겻는지 확인후 , 실제 캐시 파일로 rename
            if (tempCacheFile.exists()) {
                // The old cache file is deleted so that the rename can replace it.
                if (cacheFile.exists()) cacheFile.delete()
                // overwrite(force)
                tempCacheFile.renameTo(cacheFile)
            }
            // onCached runs after the rename attempt whether or not the rename succeeded.
            onCached()

        } catch (e: Exception) {
            onError(e)
        }
    }

}
