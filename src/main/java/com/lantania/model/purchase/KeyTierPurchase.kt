/*
 * Holds a purchase's counts of unused keys and unused master keys.
 */
package com.lantania.model.purchase

data class KeyTierPurchase(
    val unusedKeyCnt: Int,
    val unusedMasterKeyCnt: Int
)
