/*
 * Serializable body carrying only a bookmarked flag for a claimed gift.
 */
package com.lantania.data.api.model.inbox

import kotlinx.serialization.Serializable

@Serializable
data class InboxGiftClaimedApiData(val bookmarked: Boolean)
