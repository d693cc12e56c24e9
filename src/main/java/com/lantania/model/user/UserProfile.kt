/*
 * Profile fields, all nullable with null defaults, including an optional profile image.
 */
package com.lantania.model.user

import com.lantania.model.content.ImageFile

data class UserProfile(
    val displayName: String? = null,
    val bio: String? = null,
    val website: String? = null,
    val privateBookmarks: Boolean? = null,
    val profileImage: ImageFile? = null
)
