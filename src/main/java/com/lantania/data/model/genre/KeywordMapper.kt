/*
 * Converts a KeywordEntity into a Keyword model, copying id, name and selected; displayOrder is
 * not passed on.
 */
package com.lantania.data.model.genre

import com.lantania.data.mapper.Mapper
import com.lantania.model.genre.Keyword

class KeywordMapper : Mapper<KeywordEntity, Keyword> {
    override fun mapToModel(data: KeywordEntity) = with(data) {
        Keyword(
            id,
            name,
            selected
        )
    }
}
