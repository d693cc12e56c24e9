/*
 * Converts a selectable genre entity into the SelectableGenre model, copying each field across
 * unchanged.
 */
package com.lantania.data.model.genre

import com.lantania.data.mapper.Mapper
import com.lantania.model.genre.SelectableGenre

class SelectableGenreMapper : Mapper<SelectableGenreEntity, SelectableGenre> {
    /**
     * Arguments are positional, so their order must match the SelectableGenre constructor.
     */
    override fun mapToModel(type: SelectableGenreEntity) = SelectableGenre(
        type.id,
        type.name,
        type.abbr,
        type.selected,
        type.bookOnly,
        type.comicOnly
    )
}
