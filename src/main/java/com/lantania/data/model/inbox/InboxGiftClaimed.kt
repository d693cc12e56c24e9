/*
 * Decoded gift-claim response whose one required JSON field is the bookmarked flag.
 */
package com.lantania.data.model.inbox

import kotlinx.serialization.Serializable

@Serializable
data class InboxGiftClaimed(val bookmarked: Boolean)
