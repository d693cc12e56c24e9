/*
 * Groups a reward flag, a current balance and a nested BalanceStatus, each with a default.
 */
package com.lantania.model.purchase

data class UserInkStatus(
    val hasFriendCodeReward: Boolean = false,
    val currentBalance: Int = 0,
    val status: BalanceStatus = BalanceStatus()
)
