/*
 * Decodes an unlock result that carries balance status, closing date, bulk discount and ticket
 * counts. Every field has a default, so keys missing from the JSON give null or zero.
 */
package com.lantania.data.model.series

import com.lantania.data.model.purchase.BalanceStatusEntity
import com.lantania.model.series.BulkUnlockDiscount
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames lets the decoder accept the snake_case keys as well as the property names.
 */
@Serializable
data class UnlockResponse(
    val status: BalanceStatusEntity? = null,
    @JsonNames("closing_date") val closingDate: String? = null,
    @JsonNames("bulk_unlock_discount") val bulkUnlockDiscount: BulkUnlockDiscount? = null,
    @JsonNames("total_ticket_cnt") val totalTicketCnt: Int = 0,
    @JsonNames("used_key_type") val usedKeyType: String? = null,
    @JsonNames("expire_ticket_cnt") val expireTicketCnt: Int = 0,
    @JsonNames("expire_ticket_date") val expireTicketDate: String? = null,
)
