/*
 * Serializable model of a required receive flag and an optional list of free rental tickets.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class FreeTicketsApiData(
    @JsonNames("free_rental_tickets")
    val freeRentalTickets: List<FreeRentalTickets>? = null,
    val receive: Boolean,
) {
    @Serializable
    data class FreeRentalTickets(
        val id: Long,
        val amount: Int,
        @JsonNames("expire_date_time")
        val expireDateTime: String?,
        @JsonNames("ticket_type")
        val ticketType: String?,
    )
}
