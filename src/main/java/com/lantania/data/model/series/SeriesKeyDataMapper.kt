package com.lantania.data.model.series

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.model.series.SeriesKey
import com.lantania.model.series.convertToFreeTicketType

class SeriesKeyDataMapper(
    private val keyTimerMapper: KeyTimerMapper
) : Mapper<SeriesKeyDataEntity, SeriesKey> {

    /**
     * Field names differ between the entity and the model: totalTicketCnt becomes freeTicketCnt,
     * and the expireTicket fields become the freeTicket and expire fields.
     */
    override fun mapToModel(data: SeriesKeyDataEntity): SeriesKey =
        with(data) {
            // Nullable inputs (keyTimer, expireTicketType, expireTicketDate) stay null instead of
            // being mapped.
            SeriesKey(
                mustPay = mustPay,
                isAutoUnlock = autoUnlock,
                autoUnlockPrice = autoUnlockPrice,
                keyTimer = keyTimer?.let { keyTimerMapper.mapToModel(it) },
                currentBalance = currentBalance,
                isMasterKeyAvailable = masterKeyAvailable,
                freeTicketCnt = totalTicketCnt,
                freeTicketType = expireTicketType?.convertToFreeTicketType(),
                freeTicketExpireCnt = expireTicketCnt,
                expireDate = expireTicketDate?.let { mapToDateTime(it) }
            )
        }
}
