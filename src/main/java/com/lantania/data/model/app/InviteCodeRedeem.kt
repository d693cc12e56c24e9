/*
 * Holds a single integer amount for an invite code redemption.
 */
package com.lantania.data.model.app

data class InviteCodeRedeem(
    val amount: Int
)
