/*
 * Converts weekly entries to and from the domain model, delegating every series to SeriesMapper;
 * the fields other than series are copied unchanged.
 */
package com.lantania.data.model.browse

import com.lantania.data.mapper.SeriesEntityMapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.browse.TopWeeklyItem

class TopWeeklyItemMapper(private val seriesMapper: SeriesMapper) :
    SeriesEntityMapper<TopWeeklyItemEntity, TopWeeklyItem> {
    /**
     * Without a name, it delegates with null so both overloads share one path.
     */
    override fun mapToModel(data: TopWeeklyItemEntity) = mapToModel(data, null)
    /**
     * The name is handed to seriesMapper unchanged for each series.
     */
    override fun mapToModel(type: TopWeeklyItemEntity, name: String?) = type.run {
        TopWeeklyItem(
            day = day,
            series = series.map { seriesMapper.mapToModel(it, name) },
            moreCnt = moreCnt,
            shortLabel = shortLabel,
            today = today
        )
    }

    /**
     * The reverse path passes no name to seriesMapper.mapFromModel.
     */
    override fun mapFromModel(model: TopWeeklyItem) = model.run {
        TopWeeklyItemEntity(
            day = day,
            series = series.map { seriesMapper.mapFromModel(it) },
            moreCnt = moreCnt,
            shortLabel = shortLabel,
            today = today
        )
    }
}
