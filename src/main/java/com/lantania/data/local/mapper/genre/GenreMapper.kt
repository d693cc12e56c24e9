/*
 * Copies every Genre field to and from GenreEntity.
 */
package com.lantania.data.local.mapper.genre

import com.lantania.data.db.entity.legacy.GenreEntity
import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.model.genre.Genre

class GenreMapper : DatabaseMapper<Genre, GenreEntity> {

    override fun mapDbEntityToModel(data: GenreEntity): Genre {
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

    override fun mapModelToDbEntity(model: Genre): GenreEntity {
        // Abbr is the only field that needs a default: a null abbr is stored as "". As a result, a
        // genre saved with a null abbr reads back with abbr "" rather than null.
        return GenreEntity(
            id = model.id,
            name = model.name,
            abbr = model.abbr ?: "",
            books = model.books,
            displayOrder = model.displayOrder,
            groupId = model.groupId,
            shortcut = model.shortcut
        )
    }
}
