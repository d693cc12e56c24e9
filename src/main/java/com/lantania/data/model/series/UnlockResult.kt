/*
 * Unlock outcome: both key counts default to zero, but status is required.
 */
package com.lantania.data.model.series

import com.lantania.data.model.purchase.BalanceStatusEntity

data class UnlockResult(
    val unusedMasterKeyCnt: Int = 0,
    val unusedKeyCnt: Int = 0,
    val status: BalanceStatusEntity
)
