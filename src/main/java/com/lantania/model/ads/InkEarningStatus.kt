/*
 * Holds a watch count and an unclaimed amount, both defaulting to zero.
 */
package com.lantania.model.ads

data class InkEarningStatus(
    val watchCnt: Int = 0,
    val unclaimedAmount: Int = 0
)
