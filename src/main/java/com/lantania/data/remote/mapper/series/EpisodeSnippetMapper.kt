/*
 * Reduces episode snippet API data to an EpisodeSnippet holding just its id and title, copied
 * unchanged with no other fields.
 */
package com.lantania.data.remote.mapper.series

import com.lantania.data.api.model.series.EpisodeSnippetApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.series.EpisodeSnippet

class EpisodeSnippetMapper : Mapper<EpisodeSnippet, EpisodeSnippetApiData> {
    override fun mapApiDataToModel(data: EpisodeSnippetApiData): EpisodeSnippet = EpisodeSnippet(
        id = data.id,
        title = data.title
    )
}
