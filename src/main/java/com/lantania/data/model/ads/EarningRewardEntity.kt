/*
 * Holds an earned-reward payload decoded with kotlinx.serialization; all fields except amount have
 * defaults, so a missing key decodes as false, zero or null.
 */
package com.lantania.data.model.ads

import com.lantania.model.series.BulkUnlockDiscount
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class EarningRewardEntity(
    val amount: Int,
    val retry: Boolean = false,
    val timestamp: Long = 0L,
    val fingerprint: String? = null,
    val url: String? = null,
    @JsonNames("closing_date")
    val closingDate: String? = null,
    @JsonNames("bulk_unlock_discount")
    val bulkUnlockDiscount: BulkUnlockDiscount? = null,
)
