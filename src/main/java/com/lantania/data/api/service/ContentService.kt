/*
 * Uploads a profile image as one multipart part; the part carries its own name, so the Part
 * annotation takes none.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.AwsImageFileApiData
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ContentService {

    @Multipart
    @POST("file/upload/PROFILE/")
    suspend fun uploadProfileImage(@Part part: MultipartBody.Part): AwsImageFileApiData
}
