/*
 * Holds master-key event figures; unset fields default to 400 premium series, 73000 free series,
 * zero keys and an unclaimed premium pack.
 */
package com.lantania.model.event

data class MasterKeyStatus(val premiumSeriesCnt: Int = 400,
                           val freeSeriesCnt: Int = 73000,
                           val masterKeyAmount: Int = 0,
                           val claimedPremiumPack: Boolean = false)
