/*
 * Describes a user record decoded from JSON with kotlinx.serialization; every field except id has
 * a default, so a payload that lacks those keys still decodes.
 */
package com.lantania.data.api.model.user

import com.lantania.data.api.model.ImageApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class UserApiData(
    val id: Long,
    val uname: String? = "",
    @JsonNames("display_name") val displayName: String = "",
    @JsonNames("profile_pic_url") val profilePicUrl: String = "",
    val bio: String? = "",
    val website: String? = "",
    @JsonNames("private_bookmarks") val privateBookmarks: Boolean = false,
    val nsfw: Boolean = true,
    val creator: Boolean = false,
    @JsonNames("joined_creator_tip") val joinedCreatorTip: Boolean = false,
    @JsonNames("referrer_code") val referrerCode: String? = null,
    @JsonNames("subscriber_cnt") val subscriberCnt: Int = 0,
    @JsonNames("support_banner") val supportBanner: ImageApiData? = null,
    val email: String? = "",
    @JsonNames("has_current_password") val hasCurrentPassword: Boolean = false,
    @JsonNames("save_sorting") val saveSorting: Boolean = false
)
