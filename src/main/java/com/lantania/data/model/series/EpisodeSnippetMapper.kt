/*
 * Copies id and title from EpisodeSnippetEntity into EpisodeSnippet; mapping back from the model
 * throws UnsupportedOperationException.
 */
package com.lantania.data.model.series

import com.lantania.data.mapper.Mapper
import com.lantania.model.series.EpisodeSnippet

class EpisodeSnippetMapper : Mapper<EpisodeSnippetEntity, EpisodeSnippet> {
    override fun mapFromModel(model: EpisodeSnippet) = throw UnsupportedOperationException()

    override fun mapToModel(data: EpisodeSnippetEntity) = with(data) {
        EpisodeSnippet(id, title)
    }
}
