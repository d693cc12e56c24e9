/*
 * Serializable record of one comment attached to an inbox activity entry, flagged when it is the
 * user's own.
 */
package com.lantania.model.inbox

import kotlinx.serialization.Serializable

@Serializable
data class ActivityComment(
    val id: Long,
    val body: String,
    val commenter: String,
    val myComment: Boolean
)
