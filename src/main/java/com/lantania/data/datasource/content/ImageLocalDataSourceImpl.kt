/*
 * Turns an image URI string into a local File on the IO dispatcher and returns any failure inside
 * a Result instead of throwing it. A file URI maps straight to its path, a URI whose authority is
 * "media" fails, and any other URI is copied through the ContentResolver into a fixed file in the
 * cache directory.
 */
package com.lantania.data.datasource.content

import android.content.ContentResolver
import android.net.Uri
import app.scope.CoroutineConfig
import com.lantania.data.repository.content.ImageLocalDataSource
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.sink
import okio.source

class ImageLocalDataSourceImpl @Inject constructor(
    private val cacheDir: File,
    private val contentResolver: ContentResolver
) : ImageLocalDataSource {

    override suspend fun getImageFileFromUri(uriString: String): Result<File> {
        return withContext(CoroutineConfig.ioDispatcher) {
            runCatching {
                (Uri.parse(uriString))
                    .run {
                        // The scheme check ignores case, so FILE URIs also take this path, and a
                        // file URI without a path fails.
                        if (FILE_SCHEME.equals(scheme, true)) {
                            return@run File(path ?: throw FileNotFoundException())
                        }

                        if (authority != null && authority == MediaStoreAuthority) {
                            return@run throw FileNotFoundException()
                        }

                        // The same file name is used on every call, so each copy overwrites the
                        // one before it.
                        val temp = File(cacheDir.absolutePath + TEMP_PROFILE_FILE_NAME)
                        if (!temp.exists()) temp.createNewFile()
                        // If the resolver gives no stream, source is null, the loop never runs,
                        // and the truncated, empty temp file is returned.
                        contentResolver.openInputStream(this)?.source().use { source ->
                        temp.sink().use { sink ->

                        val bufferSize = 8 * 1024.toLong()
                        val buffer = Buffer()
                        // Each read moves up to 8 KiB into the buffer and each write drains it; a
                        // 20,480-byte stream typically arrives as 8192, 8192 and 4096 bytes, then
                        // -1 ends the loop.
                        var bytesRead = source?.read(buffer, bufferSize) ?: -1L

                        while (bytesRead != -1L) {
                            sink.write(buffer, bytesRead)
                            sink.flush()
                            bytesRead = source?.read(buffer, bufferSize) ?: -1L
                        }
                        }
                        }
                        return@run temp
                    }
            }
        }
    }

    companion object {
        private const val FILE_SCHEME = "file"
        private const val TEMP_PROFILE_FILE_NAME = "/TempProfile.jpg"
        private const val MediaStoreAuthority = "media"
    }
}
