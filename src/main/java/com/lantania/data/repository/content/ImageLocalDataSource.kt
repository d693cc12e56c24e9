/*
 * Resolves a URI string to a local File and reports failure through Result.
 */
package com.lantania.data.repository.content

import com.lantania.data.LocalDataSource
import java.io.File

interface ImageLocalDataSource : LocalDataSource {
    suspend fun getImageFileFromUri(uriString: String): Result<File>
}
