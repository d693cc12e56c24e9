/*
 * Holds the key counts and optional balance details returned by a key-tier purchase, decoded from
 * snake_case JSON.
 */
package com.lantania.data.model.purchase

import com.lantania.model.series.BulkUnlockDiscount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two key counts are required; the other fields become null when absent.
 */
@Serializable
data class KeyTierPurchaseEntity(
    @SerialName("unused_key_cnt") val unusedKeyCnt: Int,
    @SerialName("unused_master_key_cnt") val unusedMasterKeyCnt: Int,
    val status: BalanceStatusEntity? = null,
    @SerialName("closing_date") val closingDate: String? = null,
    @SerialName("bulk_unlock_discount") val bulkUnlockDiscount: BulkUnlockDiscount? = null
)
