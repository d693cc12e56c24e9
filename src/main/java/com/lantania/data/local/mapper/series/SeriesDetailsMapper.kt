/*
 * Builds a SeriesDetails model from a stored SeriesDetailsEntity by handing each part to its own
 * injected mapper and assembling the results.
 */
package com.lantania.data.local.mapper.series

import com.lantania.data.db.entity.legacy.SeriesDetailsEntity
import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails

class SeriesDetailsMapper(
    private val seriesMapper: SeriesMapper,
    private val navigationMapper: SeriesNavigationMapper,
    private val keyDataMapper: SeriesKeyMapper
) : DatabaseMapper<SeriesDetails, SeriesDetailsEntity> {
    override fun mapDbEntityToModel(data: SeriesDetailsEntity): SeriesDetails {
        return SeriesDetails(
            series = seriesMapper.mapDbEntityToModel(data.series),
            navigation = data.navigation?.let { navigationMapper.mapDbEntityToModel(it) },
            keyData = data.keyData?.let { keyDataMapper.mapDbEntityToModel(it) }
        )
    }

    override fun mapModelToDbEntity(model: SeriesDetails): SeriesDetailsEntity {
        throw UnsupportedOperationException()
    }
}
