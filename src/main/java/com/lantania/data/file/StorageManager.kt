package com.lantania.data.file

import okio.BufferedSource
import java.io.File

interface StorageManager {
    fun getStorageFile(pathName: String): File
    fun hasEnoughSpace(size: Long): Boolean
    fun getStorageUsingSize(): Long
    /**
     * The source is closed afterwards; the outcome is wrapped in a Result.
     */
    suspend fun write(fileName: String, source: BufferedSource): Result<Unit>
    suspend fun delete(pathName: String): Result<Boolean>
}
