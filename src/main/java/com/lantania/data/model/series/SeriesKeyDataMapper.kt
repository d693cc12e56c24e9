/*
 * Builds the SeriesKey model from key data, handing the optional key timer to the injected
 * KeyTimerMapper, converting the expiring ticket type with convertToFreeTicketType and parsing the
 * expiry date with mapToDateTime.
 */
package com.lantania.data.model.series

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.model.series.SeriesKey
import com.lantania.model.series.convertToFreeTicketType

class SeriesKeyDataMapper(
    private val keyTimerMapper: KeyTimerMapper
) : Mapper<SeriesKeyDataEntity, SeriesKey> {

    /**
     * A missing seriesId maps to 0; currentBalance and masterKeyAvailable have no place in SeriesKey.
     */
    override fun mapToModel(data: SeriesKeyDataEntity): SeriesKey =
        with(data) {
            // Each nullable field that needs converting is converted only when present, so a null
            // timer, ticket type or date stays null in the model.
            SeriesKey(
                seriesId = seriesId ?: 0,
                mustPay = mustPay,
                autoUnlock = autoUnlock,
                autoUnlockPrice = autoUnlockPrice,
                keyTimer = keyTimer?.let { keyTimerMapper.mapToModel(it) },
                totalTicketCnt = totalTicketCnt,
                expireTicketType = expireTicketType?.convertToFreeTicketType(),
                expireTicketCnt = expireTicketCnt,
                expireTicketDate = expireTicketDate?.let { it.mapToDateTime() }
            )
        }
}
