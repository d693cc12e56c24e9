/*
 * Pairs a User with ownership and an optional supporter count.
 */
package com.lantania.model.user

data class UserWithSupportStats(
    val hasDetails: Boolean = false,
    val user: User,
    val isMine: Boolean,
    val supporterCnt: Int?
)
