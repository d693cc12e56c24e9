/*
 * Converts a series transaction from the API into SeriesTransaction. ImageMapper handles the
 * thumbnail, and the id, title and the total, unlocked and free episode counts are copied.
 */
package com.lantania.data.remote.mapper.user

import com.lantania.data.api.model.user.SeriesTransactionApiData
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.user.SeriesTransaction

class SeriesTransactionMapper(private val imageMapper: ImageMapper) : Mapper<SeriesTransaction, SeriesTransactionApiData> {
    override fun mapApiDataToModel(data: SeriesTransactionApiData): SeriesTransaction {
        // The three episode counts are copied exactly as the API gives them.
        return SeriesTransaction(
            id = data.id,
            title = data.title,
            thumb = imageMapper.mapApiDataToModel(data.thumb),
            totalEpCnt = data.totalEpCnt,
            unlockedEpCnt = data.unlockedEpCnt,
            freeEpCnt = data.freeEpCnt
        )
    }
}
