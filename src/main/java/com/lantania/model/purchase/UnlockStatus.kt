/*
 * Holds the ink balance after an unlock with optional key type, ticket and rental details.
 */
package com.lantania.model.purchase

import com.lantania.model.series.UsedKeyType
import org.threeten.bp.OffsetDateTime

/**
 * Only inkBalance is required; the rest default to false, null or zero.
 */
data class UnlockStatus(
    val inkBalance: InkBalance,
    val clearBulkUnlockDiscount: Boolean = false,
    val usedKeyType: UsedKeyType? = null,
    val expireTicketDate: OffsetDateTime? = null,
    val rentalClosingDate: OffsetDateTime? = null,
    val expireTicketCnt: Int = 0,
    val totalTicketCnt: Int = 0,
    val isRentalUnlock: Boolean = false,
)
