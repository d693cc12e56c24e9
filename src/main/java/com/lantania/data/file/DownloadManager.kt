/*
 * Downloads content into per-series and per-episode folders under the app's files directory, in a
 * contents_v2 folder, and reports the stored size or deletes those folders. Paths come from
 * joining segments, usually series id, episode id and file name. OkHttp fetches each file, and the
 * free space is checked against the response length before any write. Bodies are streamed to disk
 * in 4096-byte reads. Progress goes out as TAPAS_SERIES_DOWNLOAD broadcasts carrying the series
 * id, episode id and a 0–100 progress value.
 */
package com.lantania.data.file

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.lantania.data.TapasError
import com.lantania.data.model.ImageEntity
import com.lantania.exception.ApiException
import com.lantania.exception.NotEnoughSpaceException

import java.io.File

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.closeQuietly
import okhttp3.logging.HttpLoggingInterceptor

import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink

import timber.log.Timber

class DownloadManager(private val context: Context) {
    private val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor()).build()

    private val root: File = File("${context.filesDir}/contents_v2")

    /**
     * The check is strict. OkHttp reports an unknown content length as -1, so a download of
     * unknown size always passes.
     */
    @SuppressLint("UsableSpace")
    fun hasEnoughSpace(size: Long) =
        context.filesDir.usableSpace > size

    /**
     * Sums file lengths recursively. listFiles returns null for a non-directory or on an I/O
     * error, so that entry adds nothing.
     */
    private fun folderSize(directory: File): Long {
        var length: Long = 0
        val files = directory.listFiles()
        files?.forEach {
            length += if (it.isFile)
                it.length()
            else folderSize(it)
        }
        return length
    }

    private fun isFileExist(vararg pathSegments: Any) =
        File(parsePath(*pathSegments)).exists()

    /**
     * Appends each segment's toString after a slash. For example, (12, 34, "a.jpg") gives
     * root/12/34/a.jpg.
     */
    private fun parsePath(vararg pathSegments: Any): String {
        val sb = StringBuilder(root.absolutePath)
        pathSegments.forEach { sb.append("/$it") }
        return sb.toString()
    }

    /**
     * On failure the response is closed before throwing. On success the returned source keeps the
     * response open, and the caller must close it.
     */
    private fun downloadFile(url: String): BufferedSource {
        with(client.newCall(Request.Builder().url(url).build()).execute()) {
            if (!isSuccessful) {
                close()
                throw ApiException(TapasError(code, message))
            }
            val body = this.body ?: throw NullPointerException()
            if (hasEnoughSpace(body.contentLength()).not()) {
                close()
                throw NotEnoughSpaceException()
            }
            return body.source()
        }
    }

    /**
     * sink(false) truncates any existing file. emitCompleteSegments writes full segments as they
     * fill, and the final flush writes the remainder. Both the sink and the source are closed even
     * when the copy fails.
     */
    private fun createFile(source: BufferedSource, vararg pathSegments: Any): String {
        var dest: BufferedSink? = null
        try {
            val path = parsePath(*pathSegments)
            Timber.d("path = $path")
            val destFile = File(path)
            if (!destFile.exists()) {
                destFile.parentFile?.mkdirs()
                destFile.createNewFile()
            }
            dest = destFile.sink(false).buffer()
            val buffer = dest.buffer
            while (source.read(buffer, 4096L) != -1L) {
                dest.emitCompleteSegments()
            }
            dest.flush()
            return path
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        } finally {
            dest?.closeQuietly()
            source.closeQuietly()
        }
    }

    /**
     * When root does not exist, length() is 0 and the result is 0 without walking the tree.
     */
    fun getDownloadedContentSize(): Long {
        val target = File(root.absolutePath)
        return target.length().let {
            if (it > 0) folderSize(target) else 0L
        }
    }

    /**
     * Download given file and create file using given path segment and file name.
     * When successfully created, it returns new file path
     * @return String
     */
    fun downloadFile(request: DownloadRequest): String {
        try {
            // An existing file is kept unless overwrite is set. In that case nothing is downloaded
            // and an empty string is returned.
            if (request.overwrite || isFileExist(*request.pathSegments.toTypedArray()).not()) {
                return createFile(
                    downloadFile(request.url),
                    *request.pathSegments.toTypedArray()
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        return ""
    }

    fun deleteEpisode(seriesId: Long, episodeId: Long): Boolean {
        val target = File(parsePath(seriesId, episodeId)).also { Timber.d("deleteEpisode = $it") }
        // deleteRecursively returns true only if every entry was removed. A missing folder returns
        // false.
        return if (target.exists()) {
            target.deleteRecursively()
        } else false
    }

    fun deleteSeries(seriesId: Long): Boolean {
        val target = File(parsePath(seriesId)).also { Timber.d("deleteSeries = $it") }
        return if (target.exists()) {
            target.deleteRecursively()
        } else false
    }

    fun downloadText(seriesId: Long, episodeId: Long, url: String): String {
        with(client.newCall(Request.Builder().url(url).build()).execute()) {
            if (!isSuccessful) {
                close()
                throw ApiException(TapasError(code, message))
            }
            // The 100% broadcast is sent before the body is read, so it fires even if reading the
            // string then fails.
            Intent("TAPAS_SERIES_DOWNLOAD").apply {
                putExtra("seriesId", seriesId)
                putExtra("episodeId", episodeId)
                putExtra("progress", 100)
            }.run(context::sendBroadcast)

            return body?.string() ?: throw ApiException(TapasError.oops())
        }
    }

    /**
     * contentSize is the expected total bytes across all items and drives one overall percentage.
     * It must be positive, or the division throws. Returns copies of the entities whose fileUrl is
     * replaced by the local path.
     */
    fun downloadContents(
        seriesId: Long,
        episodeId: Long,
        contents: List<ImageEntity>,
        contentSize: Long
    ): List<ImageEntity> {
        val localFiles = mutableListOf<ImageEntity>()
        var totalByteRead = 0L
        var progress = 0

        contents.forEach {
            // Called outside the try, so a failed request or a space check throws before any file
            // is opened.
            val source = downloadFile(it.fileUrl)
            var dest: BufferedSink? = null
            try {
                // Throws if the URL has no path segment. Items whose URLs share a last segment
                // write to the same file.
                val fileName = Uri.parse(it.fileUrl).run { lastPathSegment!! }
                val path = parsePath(seriesId, episodeId, fileName)

                // The entry is recorded before the copy. If the copy throws, the whole call throws
                // and the list is never returned.
                localFiles.add(it.copy(fileUrl = path))

                val destFile = File(path)
                if (!destFile.exists()) {
                    destFile.parentFile?.mkdirs()
                    destFile.createNewFile()
                }
                dest = destFile.sink(false).buffer()
                val buffer = dest.buffer
                var byteRead: Long
                // apply stores the byte count of each read so it can be added to the running
                // total.
                while (source.read(buffer, 4096L).apply { byteRead = this } != -1L) {
                    dest.emitCompleteSegments()
                    totalByteRead += byteRead
                    // Overall progress across all contents, broadcast only when the percentage changes
                    val percentage = (totalByteRead * 100 / contentSize).toInt()
                    if (progress != percentage) {
                        Intent("TAPAS_SERIES_DOWNLOAD").apply {
                            putExtra("seriesId", seriesId)
                            putExtra("episodeId", episodeId)
                            putExtra("progress", percentage)
                        }.run(context::sendBroadcast)
                        progress = percentage
                    }
                }
                dest.flush()
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            } finally {
                source.closeQuietly()
                dest?.closeQuietly()
            }
        }

        return localFiles
    }
}
