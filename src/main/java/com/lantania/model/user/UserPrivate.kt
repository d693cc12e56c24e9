/*
 * Nullable credential and account fields, all defaulting to null, so any subset can be set.
 */
package com.lantania.model.user

data class UserPrivate(
    val currentPassword: String? = null,
    val password: String? = null,
    val newUname: String? = null,
    val email: String? = null,
    val verifyPassword: String? = null
)
