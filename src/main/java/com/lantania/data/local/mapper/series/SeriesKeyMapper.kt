/*
 * Converts between the SeriesKeyEntity row and the SeriesKey model, with dates kept as strings in
 * the entity and as DateTime values in the model. Reading goes through mapDbEntityToModel. Writing
 * goes through the two-argument mapModelToDbEntity, which takes the series id from the caller
 * instead of from the model.
 */
package com.lantania.data.local.mapper.series

import com.lantania.data.db.entity.legacy.SeriesKeyEntity
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SeriesKey
import com.lantania.model.series.convertToFreeTicketType
import app.serialization.marker.SerializerAnnotation

class SeriesKeyMapper :
    DatabaseMapper<SeriesKey, SeriesKeyEntity> {
    override fun mapDbEntityToModel(data: SeriesKeyEntity): SeriesKey {
        // A missing seriesId becomes 0L. The timer is rebuilt only when a creation date was
        // stored, so a row with other timer fields but no creation date reads back with no
        // keyTimer.
        return SeriesKey(
            seriesId = data.seriesId ?: 0L,
            mustPay = data.mustPay,
            autoUnlock = data.autoUnlock,
            autoUnlockPrice = data.autoUnlockPrice,
            keyTimer = data.timerCreatedDate?.let {
                // Absent interval and enabled columns fall back to -1 and false, while a missing
                // end date stays null.
                KeyTimer(
                    createdDate = it.mapToDateTime(),
                    endDate = data.timerEndDate?.mapToDateTime(),
                    interval = data.timerInterval ?: -1,
                    enabled = data.timerEnabled ?: false
                )
            },
            totalTicketCnt = data.totalTicketCnt,
            expireTicketType = data.expireTicketType?.convertToFreeTicketType(),
            expireTicketCnt = data.expireTicketCnt,
            expireTicketDate = data.expireTicketDate?.mapToDateTime()
        )
    }

    // The entity needs a series id; use the overload that takes one.
    @SerializerAnnotation
    override fun mapModelToDbEntity(model: SeriesKey): SeriesKeyEntity {
        throw UnsupportedOperationException()
    }

    /**
     * A null keyTimer writes all four timer columns as null, so mapDbEntityToModel returns a null
     * keyTimer again. expireTicketType is stored as its name string and read back with
     * convertToFreeTicketType.
     */
    fun mapModelToDbEntity(seriesId: Long, model: SeriesKey): SeriesKeyEntity {
        return SeriesKeyEntity(
            seriesId = seriesId,
            autoUnlock = model.autoUnlock,
            autoUnlockPrice = model.autoUnlockPrice,
            timerCreatedDate = model.keyTimer?.createdDate?.toUTCString(),
            timerEndDate = model.keyTimer?.endDate?.toUTCString(),
            timerInterval = model.keyTimer?.interval,
            timerEnabled = model.keyTimer?.enabled,
            mustPay = model.mustPay,
            totalTicketCnt = model.totalTicketCnt,
            expireTicketCnt = model.expireTicketCnt,
            expireTicketDate = model.expireTicketDate?.toUTCString(),
            expireTicketType = model.expireTicketType?.name
        )
    }

}
