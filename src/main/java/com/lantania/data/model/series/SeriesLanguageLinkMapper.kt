/*
 * Converts a decoded language-link entity into the domain SeriesLanguageLink by copying its three
 * fields unchanged; SeriesMapper calls it for a series' languageLink.
 */
package com.lantania.data.model.series

import com.lantania.data.mapper.Mapper
import com.lantania.model.series.SeriesLanguageLink

class SeriesLanguageLinkMapper :
    Mapper<SeriesLanguageLinkEntity, SeriesLanguageLink> {
    override fun mapToModel(data: SeriesLanguageLinkEntity): SeriesLanguageLink {
        // run makes the entity the receiver, so each named argument reads the entity's property of
        // the same name.
        return data.run {
            SeriesLanguageLink(
                seriesId = seriesId,
                languageCode = languageCode,
                languageDisplayName = languageDisplayName
            )
        }
    }
}
