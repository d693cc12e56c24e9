/*
 * Converts a decoded genre into the domain model, delegating each keyword to KeywordMapper.
 */
package com.lantania.data.model.genre

import com.lantania.data.mapper.Mapper
import com.lantania.model.genre.FavoriteGenre

internal class FavoriteGenreMapper(private val keywordMapper: KeywordMapper) : Mapper<FavoriteGenreEntity, FavoriteGenre> {

    /**
     * Keywords are sorted by displayOrder, then mapped; a null list yields an empty one.
     */
    override fun mapToModel(data: FavoriteGenreEntity): FavoriteGenre = FavoriteGenre(
        id = data.id,
        groupId = data.groupId,
        name = data.name,
        abbr = data.abbr,
        books = data.books,
        selected = data.selected,
        keywords = data.keywords?.sortedBy { it.displayOrder }?.map(keywordMapper::mapToModel) ?: emptyList()
    )
}
