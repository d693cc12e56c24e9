/*
 * Describes a free ticket: its id, how many, an optional expiry time, and its kind.
 */
package com.lantania.model.series

import org.threeten.bp.OffsetDateTime

data class FreeTicketsInfo(
    val ticketId: Long,
    val amount: Int,
    val expireDateTime: OffsetDateTime?,
    val ticketType: FreeTicketType,
) {
    enum class FreeTicketType {
        FREE_RENTAL,
        FREE_POSSESSION,
        Unknown
    }
}
