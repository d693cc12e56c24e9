/*
 * Describes an unlock outcome: its flags and the key type used, if any.
 */
package com.lantania.model.series

data class UnlockResult(
    val duplicated: Boolean = false,
    val autoUnlock: Boolean = false,
    val usedKeyType: UsedKeyType? = null,
    val isRentalUnlock: Boolean = false
)
