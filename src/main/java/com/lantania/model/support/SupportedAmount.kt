/*
 * Holds a single integer total of tip amounts, with no default.
 */
package com.lantania.model.support

data class SupportedAmount(
    val totalTipAmount: Int
)
