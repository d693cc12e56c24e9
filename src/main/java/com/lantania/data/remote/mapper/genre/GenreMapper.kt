/*
 * Copies all seven fields of an API genre, including groupId, shortcut and displayOrder, into the
 * Genre model. Unlike FavoriteGenreMapper, it involves no keywords and no sorting.
 */
package com.lantania.data.remote.mapper.genre

import com.lantania.data.api.model.genre.GenreApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.genre.Genre

class GenreMapper : Mapper<Genre, GenreApiData> {

    override fun mapApiDataToModel(data: GenreApiData): Genre {
        return Genre(
            id = data.id,
            name = data.name,
            abbr = data.abbr,
            books = data.books,
            groupId = data.groupId,
            shortcut = data.shortcut,
            displayOrder = data.displayOrder
        )
    }

}
