/*
 * Uploads a local image as a multipart request through ContentService and maps the API response
 * into the ImageFile model, keeping any failure inside the returned Result.
 */
package com.lantania.data.datasource.content

import app.scope.CoroutineConfig
import com.lantania.data.api.service.ContentService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.AwsImageFileMapper
import com.lantania.data.repository.content.ImageRemoteDataSource
import com.lantania.model.content.ImageFile
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ImageRemoteDataSourceImpl @Inject constructor(
    private val service: ContentService,
    private val imageFileMapper: AwsImageFileMapper
) : ImageRemoteDataSource {

    override suspend fun uploadImageFile(imageFile: File): Result<ImageFile> {
        return safeApiCall {
            // The media type comes from the file extension, so avatar.png gives image/png, and a
            // file without an extension gives image/.
            val bodyString = "image/${imageFile.extension}"
            val requestFile = imageFile.asRequestBody(bodyString.toMediaType())
            val bodyPart = MultipartBody.Part.createFormData("files", imageFile.name, requestFile)
            service.uploadProfileImage(bodyPart)
        }.run {
            // Mapping runs on the default dispatcher, and Result.map changes only a success,
            // passing a failure through unchanged.
            withContext(CoroutineConfig.defaultDispatcher) {
                map(imageFileMapper::mapApiDataToModel)
            }
        }
    }
}
