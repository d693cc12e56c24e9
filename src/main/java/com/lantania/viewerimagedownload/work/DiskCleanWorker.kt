/*
 * Runs as a WorkManager job that trims the viewer cache under cacheDir/content, which is read as
 * one level of subdirectories that hold files. It gathers the files from every subdirectory, keeps
 * the three most recently modified across all of them and deletes the rest. It then removes any
 * subdirectories left empty. A stop request ends the deletion loop early, but the work still
 * reports success.
 */
package com.lantania.viewerimagedownload.work

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker
import files.deleteFile
import app.log.AppLogger
import java.io.File
import java.io.IOException

class DiskCleanWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        if (!isStopped) cleanViewerCache()
        return Result.success()
    }

    private fun cleanViewerCache() {
        val cacheDir = File(applicationContext.cacheDir.absolutePath + "/content")
        if (cacheDir.exists() && cacheDir.isDirectory) {
            val tempFileList = ArrayList<File>()
            val directoryList = cacheDir.listFiles()?.toMutableList() ?: return
            directoryList.forEach { directory ->
                directory.listFiles()?.toMutableList()?.let { fileList ->
                    tempFileList.addAll(fileList)
                }
            }

            if (tempFileList.size > 1) {
                // newest first
                tempFileList.sortWith(Comparator { first, second ->
                    second.lastModified().compareTo(first.lastModified())
                })
            }

            try {
                tempFileList.forEachIndexed { index, file ->
                    if (isStopped) throw InterruptedException()

                    // After the sort, indexes 0 to 2 are the three newest files, so three or fewer
                    // files means nothing is deleted.
                    if (index >= 3) {
                        file.deleteFile()
                    }
                }
            } catch (exception: InterruptedException) {
                AppLogger.logError("cleanViewerCache >>> stop!", emptyArray())
            } catch (exception: IOException) {
                AppLogger.logError("cleanViewerCache >>> IOException! $exception", emptyArray())
            }

            // This also runs after a stop or an IOException, so directories emptied before the
            // interruption are still removed.
            directoryList.forEach { directory ->
                if ((directory.listFiles()?.size ?: 0) == 0) {
                    directory.delete()
                }
            }
        }
    }
}
