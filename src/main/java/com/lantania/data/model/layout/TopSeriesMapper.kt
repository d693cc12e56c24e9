/*
 * Maps TopSeriesEntity to and from TopSeries, passing each series element to the injected
 * SeriesMapper and converting the series type between its string and SeriesType forms.
 */
package com.lantania.data.model.layout

import com.lantania.data.mapper.SeriesEntityMapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.layout.TopSeries
import com.lantania.model.series.SeriesType

class TopSeriesMapper(
    private val seriesMapper: SeriesMapper
) : SeriesEntityMapper<TopSeriesEntity, TopSeries> {
    /**
     * Passes the same referrer to every series so that each mapped series carries it.
     */
    override fun mapToModel(type: TopSeriesEntity, referrer: String?): TopSeries = with(type) {
        TopSeries(
            layoutTitle = layoutTitle,
            seriesType = SeriesType.toType(seriesType),
            series = series.map { seriesMapper.mapToModel(it, referrer) }
        )
    }

    /**
     * Writes seriesType back as the enum constant's name.
     */
    override fun mapFromModel(model: TopSeries): TopSeriesEntity = with(model) {
        TopSeriesEntity(
            layoutTitle = layoutTitle,
            seriesType = seriesType.name,
            series = series.map(seriesMapper::mapFromModel)
        )
    }

    /**
     * Matches the referrer overload, except that the series mapper is called without a referrer.
     */
    override fun mapToModel(data: TopSeriesEntity): TopSeries = with(data) {
        TopSeries(
            layoutTitle = layoutTitle,
            seriesType = SeriesType.toType(seriesType),
            series = series.map { seriesMapper.mapToModel(it) }
        )
    }
}
