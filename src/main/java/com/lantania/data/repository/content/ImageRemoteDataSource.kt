/*
 * Uploads a local image File and returns the resulting ImageFile wrapped in Result.
 */
package com.lantania.data.repository.content

import com.lantania.data.RemoteDataSource
import com.lantania.model.content.ImageFile
import java.io.File

interface ImageRemoteDataSource : RemoteDataSource {
    suspend fun uploadImageFile(imageFile: File): Result<ImageFile>
}
