/*
 * Maps a nullable string to a free ticket kind by exact enum name; null or any other string gives
 * Unknown.
 */
@file:JvmName("FreeTicketsInfoKt")

package com.lantania.model.series

fun String?.convertToFreeTicketType() = when (this) {
    FreeTicketsInfo.FreeTicketType.FREE_RENTAL.name -> FreeTicketsInfo.FreeTicketType.FREE_RENTAL
    FreeTicketsInfo.FreeTicketType.FREE_POSSESSION.name -> FreeTicketsInfo.FreeTicketType.FREE_POSSESSION
    else -> FreeTicketsInfo.FreeTicketType.Unknown
}
