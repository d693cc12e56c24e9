/*
 * Plain value holder for a single bookmarked flag, without serialization support.
 */
package com.lantania.model.inbox

data class InboxGiftClaimed(val bookmarked: Boolean)
