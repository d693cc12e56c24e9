/*
 * Immutable status holding two series counts, a key amount and a claim flag, all defaulted.
 */
package com.lantania.model.marketing

data class MasterKeyStatus(
    val premiumSeriesCnt: Int = 400,
    val freeSeriesCnt: Int = 73_000,
    val masterKeyAmount: Int = 0,
    val claimedPremiumPack: Boolean = false
)
