/*
 * Declares a suspending download that yields the response body, or a failure, as a Result.
 */
package com.lantania.data.file

import okhttp3.ResponseBody

interface DownloadClient {
    suspend fun downloadFile(url: String, headers: List<Pair<String, String>> = listOf()): Result<ResponseBody>
}
