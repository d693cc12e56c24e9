/*
 * Serializable snapshot of a creator's support goal and description, with flags for whether the
 * goal is enabled and whether the viewer is owner.
 */
package com.lantania.model.support

import com.lantania.model.user.UserSnippet
import kotlinx.serialization.Serializable

@Serializable
data class CreatorSupportInfo(
    val creator: UserSnippet,
    val description: String,
    val goalAmount: Int,
    val currentAmount: Int,
    val isGoalEnabled: Boolean,
    val isOwner: Boolean
)
