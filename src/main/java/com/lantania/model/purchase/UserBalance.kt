/*
 * Holds a user's current balance, ink balance and reward flag, all defaulted.
 */
package com.lantania.model.purchase

data class UserBalance(
    val hasFriendCodeReward: Boolean = false,
    val currentBalance: Int = 0,
    val inkBalance: InkBalance = InkBalance()
)
