/*
 * Wraps a single integer amount of purchased ink.
 */
package com.lantania.model.purchase

data class PurchasedInk (
        val amount: Int
)
