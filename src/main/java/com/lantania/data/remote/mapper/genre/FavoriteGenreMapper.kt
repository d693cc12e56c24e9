/*
 * Converts an API favourite genre into the FavoriteGenre model by copying its plain fields and
 * handing each keyword to KeywordMapper.
 */
package com.lantania.data.remote.mapper.genre

import com.lantania.data.api.model.genre.FavoriteGenreApiData
import com.lantania.data.api.model.genre.KeywordApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.genre.FavoriteGenre

class FavoriteGenreMapper(
    private val keywordMapper: KeywordMapper
) : Mapper<FavoriteGenre, FavoriteGenreApiData> {

    override fun mapApiDataToModel(data: FavoriteGenreApiData): FavoriteGenre {
        return data.run {
            // Keywords are sorted by displayOrder before mapping, so orders 3, 1, 2 come out as 1,
            // 2, 3, and a null keyword list becomes an empty one.
            FavoriteGenre(
                id = id,
                groupId = groupId,
                name = name,
                abbr = abbr,
                books = books,
                selected = selected,
                keywords = keywords?.sortedBy(KeywordApiData::displayOrder)?.map(keywordMapper::mapApiDataToModel)
                    ?: emptyList()
            )
        }
    }

}
