/*
 * Builds a SeriesKey from API data, mapping the nested key timer through KeyTimerMapper when one
 * is present.
 */
package com.lantania.data.remote.mapper.series

import com.lantania.data.api.model.series.SeriesKeyApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.series.SeriesKey
import com.lantania.model.series.convertToFreeTicketType

class SeriesKeyMapper(
    private val keyTimerMapper: KeyTimerMapper,
) : Mapper<SeriesKey, SeriesKeyApiData> {
    override fun mapApiDataToModel(data: SeriesKeyApiData): SeriesKey {
        // The first argument is fixed at 0L rather than taken from the API data. expireTicketType
        // goes through convertToFreeTicketType and expireTicketDate through mapToDateTime, each
        // only when non-null. The remaining fields are copied unchanged.
        return SeriesKey(
            0L,
            mustPay = data.mustPay,
            autoUnlock = data.autoUnlock,
            autoUnlockPrice = data.autoUnlockPrice,
            keyTimer = data.keyTimer?.let(keyTimerMapper::mapApiDataToModel),
            totalTicketCnt = data.totalTicketCnt,
            expireTicketCnt = data.expireTicketCnt,
            expireTicketType = data.expireTicketType?.convertToFreeTicketType(),
            expireTicketDate = data.expireTicketDate?.mapToDateTime(),
            isEpisodeUnlocked = data.isEpisodeUnlocked
        )
    }
}
