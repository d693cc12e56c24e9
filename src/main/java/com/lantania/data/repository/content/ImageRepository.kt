/*
 * Uploads an image given as a URI string and yields the uploaded ImageFile as a Result.
 */
package com.lantania.data.repository.content

import com.lantania.model.content.ImageFile

interface ImageRepository {
    suspend fun uploadImageFile(uriString: String): Result<ImageFile>
}
