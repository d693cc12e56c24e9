/*
 * Serializable supporter count, alongside a list of top supporters as user snippets.
 */
package com.lantania.model.support

import com.lantania.model.user.UserSnippet
import kotlinx.serialization.Serializable

@Serializable
data class CreatorSupportStats(
    val supporterNum: Int,
    val topSupporters: List<UserSnippet>
)
