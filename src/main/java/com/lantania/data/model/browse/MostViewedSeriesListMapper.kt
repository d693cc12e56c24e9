/*
 * Builds the domain most-viewed list from the decoded payload, copying the banner URL and
 * regrouping each entry by genre name with its series converted by SeriesMapper.
 */
package com.lantania.data.model.browse

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.browse.MostViewedSeriesByGenre
import com.lantania.model.browse.MostViewedSeriesList

class MostViewedSeriesListMapper(
    private val seriesMapper: SeriesMapper
) : Mapper<MostViewedSeriesListEntity, MostViewedSeriesList> {
    override fun mapToModel(data: MostViewedSeriesListEntity) = data.run {
        MostViewedSeriesList(
            bannerUrl = bannerUrl,
            items = seriesList.map { mostViewedSeriesByGenre ->
                MostViewedSeriesByGenre(
                    genreName = mostViewedSeriesByGenre.genreName,
                    series = mostViewedSeriesByGenre.seriesList.map { entity ->

                        seriesMapper.mapToModel(entity)
                    }
                )
            }
        )
    }
}
