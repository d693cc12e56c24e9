/*
 * Wraps a single integer amount; equality and hashing compare by value.
 */
package com.lantania.model.ads

data class UnclaimedReward(
    val amount: Int
)
