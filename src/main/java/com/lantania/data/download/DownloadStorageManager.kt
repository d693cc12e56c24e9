/*
 * Keeps downloaded content as files under a contents_v2 folder in the app's private files
 * directory, and reports the space used and the space free. getStorageFile maps each path onto
 * that folder, and both write and delete go through it on the IO dispatcher, returning a Result
 * instead of throwing.
 */
package com.lantania.data.download

import android.annotation.SuppressLint
import android.content.Context
import com.lantania.data.file.StorageManager
import dispatchers.AppDispatchers
import kotlinx.coroutines.withContext
import okio.BufferedSource
import okio.buffer
import okio.sink
import java.io.File

class DownloadStorageManager(
    context: Context
) : StorageManager {
    private val filesDir = context.filesDir
    private val downloadDir = File("$filesDir/contents_v2")

    private fun folderSize(directory: File): Long {
        var length: Long = 0
        // listFiles returns null for a missing or unreadable directory, which counts as zero
        // bytes.
        for (file in directory.listFiles() ?: emptyArray()) {
            length += if (file.isFile) file.length()
            else folderSize(file)
        }
        return length
    }

    override fun getStorageFile(pathName: String): File {
        // A bare name gets a slash inserted, so "a.jpg" becomes ".../contents_v2/a.jpg", while any
        // name containing a slash is appended unchanged and must start with "/".
        return File("${downloadDir.absolutePath}${if (!pathName.contains("/")) "/$pathName" else pathName}")
    }

    override fun getStorageUsingSize(): Long {
        File(downloadDir.absolutePath).run {
            // The tree is walked only when the folder reports a nonzero length; otherwise usage is
            // 0.
            if (length() > 0) return folderSize(this)
        }
        return 0L
    }

    @SuppressLint("UsableSpace")
    override fun hasEnoughSpace(size: Long): Boolean {
        // A size exactly equal to the usable space is rejected.
        return filesDir.usableSpace > size
    }

    override suspend fun write(fileName: String, source: BufferedSource): Result<Unit> = withContext(AppDispatchers.io) {
        try {
            source.use {
                getStorageFile(fileName).run {
                    if (!this.exists()) {
                        // create parent dirs if not exists
                        parentFile?.mkdirs()

                        // create file
                        createNewFile()
                    }
                    sink().buffer().use { sink ->
                        // copy the source into the file in 4096-byte chunks
                        while (it.read(sink.buffer, 4096L) != -1L) {
                            sink.emit()
                        }
                        sink.flush()
                    }
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun delete(pathName: String): Result<Boolean> = withContext(AppDispatchers.io) {
        // A missing file gives success(false), and any exception becomes a failure result.
        runCatching {
            val file = getStorageFile(pathName)
            if (file.exists()) file.deleteRecursively()
            else false
        }
    }
}
