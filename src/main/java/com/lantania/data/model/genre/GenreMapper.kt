/*
 * Builds a Genre model from a GenreEntity by passing seven of its fields straight through, with no
 * conversion or checks.
 */
package com.lantania.data.model.genre

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.series.SeriesEntity
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.genre.Genre
import com.lantania.model.series.Series

class GenreMapper(private val seriesMapper: SeriesMapper) : Mapper<GenreEntity, Genre> {
    /**
     * with(data) makes the entity the receiver, so the bare names below read its fields.
     */
    override fun mapToModel(data: GenreEntity) = with(data) {
        // Arguments are positional, so their order must match Genre's constructor.
        Genre(
            id,
            name,
            abbr,
            books,
            groupId,
            shortcut,
            displayOrder
        )

    }
}
