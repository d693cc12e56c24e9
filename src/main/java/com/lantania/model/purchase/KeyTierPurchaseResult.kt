/*
 * Pairs the ink balance with unused key and master key counts; closing date and discount default
 * to null.
 */
package com.lantania.model.purchase

import com.lantania.model.series.BulkUnlockDiscount
import org.threeten.bp.OffsetDateTime

data class KeyTierPurchaseResult(
    val status: InkBalance,
    val unusedKeyCnt: Int,
    val unusedMasterKeyCnt: Int,
    val closingDate: OffsetDateTime? = null,
    val bulkUnlockDiscount: BulkUnlockDiscount? = null,
)
