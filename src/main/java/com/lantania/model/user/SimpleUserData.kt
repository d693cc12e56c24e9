/*
 * Holds a user's basic profile fields; uname and ssoProvider may be null.
 */
package com.lantania.model.user

import com.lantania.model.auth.AuthType

data class SimpleUserData(
    val id: Long,
    val uname: String?,
    val displayName: String,
    val profilePicUrl: String,
    val email: String,
    val ssoProvider: AuthType?
)
