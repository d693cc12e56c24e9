/*
 * Copies a keyword's id, name and selected flag into the Keyword model, and FavoriteGenreMapper
 * calls it once for each keyword after sorting.
 */
package com.lantania.data.remote.mapper.genre

import com.lantania.data.api.model.genre.KeywordApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.genre.Keyword

class KeywordMapper : Mapper<Keyword, KeywordApiData> {

    override fun mapApiDataToModel(data: KeywordApiData): Keyword {
        return Keyword(
            id = data.id,
            name = data.name,
            selected = data.selected
        )
    }

}
