package com.lantania.data.file

import b00.h_2
import java.io.File

interface StorageManager {
    fun getStorageFile(pathName: String): File
    fun hasEnoughSpace(size: Long): Boolean
    fun getStorageUsingSize(): Long
    /**
     * The source may be null; the outcome is wrapped in a Result.
     */
    suspend fun write(fileName: String, source: h_2?): Result<Boolean>
    suspend fun delete(pathName: String): Result<Boolean>
}
