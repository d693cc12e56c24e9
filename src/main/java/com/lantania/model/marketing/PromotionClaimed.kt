/*
 * Holds the keyCnt count that comes with a claimed promotion.
 */
package com.lantania.model.marketing

data class PromotionClaimed(
    val keyCnt: Int
)
