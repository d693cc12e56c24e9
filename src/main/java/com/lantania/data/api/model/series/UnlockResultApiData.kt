/*
 * Holds the decoded result of an unlock request, with the ink balance, discount, ticket counts,
 * expiry and key type used.
 */
package com.lantania.data.api.model.series

import com.lantania.data.api.model.purchase.InkBalanceApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class UnlockResultApiData(
    val status: InkBalanceApiData? = null,
    @JsonNames("closing_date")
    val closingDate: String? = null,
    @JsonNames("bulk_unlock_discount")
	val bulkUnlockDiscount: BulkUnlockDiscountApiData? = null,
    @JsonNames("total_ticket_cnt")
    val totalTicketCnt: Int = 0,
    @JsonNames("used_key_type")
    val usedKeyType: String? = null,
    @JsonNames("expire_ticket_cnt")
    val expireTicketCnt: Int = 0,
    @JsonNames("expire_ticket_date")
    val expireTicketDate: String? = null,
)
