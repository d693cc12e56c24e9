/*
 * Carries three badge flags decoded from JSON; each key is required, as no field has a default.
 */
package com.lantania.data.model.inbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InboxBadgeStatusEntity(@SerialName("has_new_message") val hasNewMessage: Boolean, @SerialName("has_new_gift") val hasNewGift: Boolean, @SerialName("has_new_activity") val hasNewActivity: Boolean)
