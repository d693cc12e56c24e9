/*
 * Copies a decoded tag's id and name field for field into the domain TagItem.
 */
package com.lantania.data.model.browse

import com.lantania.data.mapper.Mapper
import com.lantania.model.browse.TagItem

class TagItemMapper : Mapper<TagItemEntity, TagItem> {
    override fun mapToModel(data: TagItemEntity) = data.run {
        TagItem(
            id = id,
            name = name
        )
    }
}
