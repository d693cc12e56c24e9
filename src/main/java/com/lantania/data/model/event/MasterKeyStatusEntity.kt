/*
 * Holds series counts, master key amount and premium pack claim flag.
 */
package com.lantania.data.model.event

data class MasterKeyStatusEntity(
    val premiumSeriesCnt: Int,
    val freeSeriesCnt: Int,
    val masterKeyAmount: Int,
    val claimedPremiumPack: Boolean
)
