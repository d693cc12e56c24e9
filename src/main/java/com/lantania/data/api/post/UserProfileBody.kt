/*
 * Request body for profile updates, serialized under the snake_case keys in each SerialName. Its
 * properties are nullable vars, so a caller can start from an empty instance and set fields one at
 * a time.
 */
package com.lantania.data.api.post

import com.lantania.data.api.model.AwsImageFileApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * upload_file is encoded by AwsImageFileApiData's own serializer.
 */
@Serializable
data class UserProfileBody(
    @SerialName("display_name") var displayName: String? = null,
    @SerialName("private_bookmarks") var privateBookmarks: Boolean? = null,
    @SerialName("upload_file") var uploadFile: AwsImageFileApiData? = null,
    @SerialName("bio") var bio: String? = null,
    @SerialName("website") var website: String? = null
)
