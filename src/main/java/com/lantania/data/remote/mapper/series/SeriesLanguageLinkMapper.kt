/*
 * Copies a series language link's series id, language code and display name from API data into the
 * model unchanged, applying no defaults or conversion.
 */
package com.lantania.data.remote.mapper.series

import com.lantania.data.api.model.series.SeriesLanguageLinkApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.series.SeriesLanguageLink

class SeriesLanguageLinkMapper : Mapper<SeriesLanguageLink, SeriesLanguageLinkApiData> {
    override fun mapApiDataToModel(data: SeriesLanguageLinkApiData): SeriesLanguageLink {
        return SeriesLanguageLink(
            seriesId = data.seriesId,
            languageCode = data.languageCode,
            languageDisplayName = data.languageDisplayName
        )
    }
}
