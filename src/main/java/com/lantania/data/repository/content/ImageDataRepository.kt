/*
 * Turns a URI string into a local file, then uploads that file remotely.
 */
package com.lantania.data.repository.content

import com.lantania.model.content.ImageFile
import javax.inject.Inject

class ImageDataRepository @Inject constructor(
    private val localDataSource: ImageLocalDataSource,
    private val remoteDataSource: ImageRemoteDataSource
) : ImageRepository {
    /**
     * If the local lookup fails, its failure is returned and no upload runs. A remote failure is
     * rethrown by getOrThrow and caught by mapCatching, so it also comes back as a failed Result.
     */
    override suspend fun uploadImageFile(uriString: String): Result<ImageFile> =
        localDataSource.getImageFileFromUri(uriString).mapCatching { imageFile ->
            remoteDataSource.uploadImageFile(imageFile).getOrThrow()
        }
}
