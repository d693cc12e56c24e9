/*
 * Converts a decoded SeriesTransactionEntity into the app-level SeriesTransaction model, passing
 * the thumbnail through ImageMapper and copying every other field unchanged.
 */
package com.lantania.data.model.user

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.ImageMapper
import com.lantania.model.user.SeriesTransaction

internal class SeriesTransactionMapper(private val imageMapper: ImageMapper) :
    Mapper<SeriesTransactionEntity, SeriesTransaction> {
    override fun mapToModel(data: SeriesTransactionEntity): SeriesTransaction {
        // Arguments are positional, so they must follow the SeriesTransaction constructor order;
        // the three Int counts could be swapped and still compile.
        return SeriesTransaction(
            data.id,
            data.title,
            imageMapper.mapToModel(data.thumb),
            data.totalEpCnt,
            data.unlockedEpCnt,
            data.freeEpCnt
        )
    }
}
