/*
 * Holds one user account's profile, preferences and creator data as a kotlinx.serialization
 * record, and only id must be present when decoding.
 */
package com.lantania.data.db.entity.legacy

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Nullable text fields default to non-null values, so a missing key and an explicit null decode
 * differently, and supportBanner stays as raw JSON.
 */
@Serializable
data class UserEntity(
    val id: Long,
    val uname: String? = "",
    val displayName: String = "",
    val profilePicUrl: String = "",
    val bio: String? = "",
    val website: String? = "",
    val privateBookmarks: Boolean = false,
    val nsfw: Boolean = true,
    val creator: Boolean = false,
    val joinedCreatorTip: Boolean = false,
    val referrerCode: String? = null,
    val subscriberCnt: Int = 0,
    val supportBanner: JsonObject? = null,
    val email: String? = "",
    val hasCurrentPassword: Boolean = false,
    val saveSorting: Boolean = false
)
