/*
 * Builds the most-viewed series model from its API form. The banner URL passes through unchanged,
 * and each genre group in seriesList becomes a MostViewedSeriesByGenre whose series are converted
 * by the injected SeriesMapper.
 */
package com.lantania.data.remote.mapper.browse

import com.lantania.data.api.model.browse.MostViewedSeriesListApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.model.browse.MostViewedSeriesByGenre
import com.lantania.model.browse.MostViewedSeriesList

class MostViewedSeriesListMapper(
    private val seriesMapper: SeriesMapper
) : Mapper<MostViewedSeriesList, MostViewedSeriesListApiData> {

    override fun mapApiDataToModel(data: MostViewedSeriesListApiData): MostViewedSeriesList {
        return data.run {
            MostViewedSeriesList(
                bannerUrl,
                seriesList.map {
                    // Each genre group keeps its name and has its series mapped one by one, and
                    // map keeps the API order of both the groups and their series.
                    MostViewedSeriesByGenre(
                        genreName = it.genreName,
                        series = it.seriesList.map(seriesMapper::mapApiDataToModel)
                    )
                }
            )
        }
    }

}
