/*
 * Flat, immutable view of a creator's support page, with goal progress, supporter count and top
 * supporters.
 */
package com.lantania.model.support

import com.lantania.model.user.UserSnippet

/**
 * Only the first three fields are required; the rest default to empty, zero or false.
 */
data class CreatorSupportData(
    val creatorId: Long,
    val displayName: String,
    val profilePicUrl: String,
    val description: String = "",
    val goalAmount: Int = 0,
    val currentAmount: Int = 0,
    val owner: Boolean = false,
    val goalEnabled: Boolean = false,
    val supporterNum: Int = 0,
    val topSupporters: List<UserSnippet> = emptyList()
)
