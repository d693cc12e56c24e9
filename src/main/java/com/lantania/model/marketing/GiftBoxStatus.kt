/*
 * Gift box state: a since value plus new-gift and available-gift flags.
 */
package com.lantania.model.marketing

data class GiftBoxStatus(
    val since: Long,
    val hasNewGift: Boolean,
    val hasAvailableGift: Boolean
)
