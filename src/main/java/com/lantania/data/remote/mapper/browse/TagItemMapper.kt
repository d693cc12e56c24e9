/*
 * Copies a tag's id and name from its API form into the TagItem model, and nothing else is read or
 * changed.
 */
package com.lantania.data.remote.mapper.browse

import com.lantania.data.api.model.browse.TagItemApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.browse.TagItem

class TagItemMapper : Mapper<TagItem, TagItemApiData> {

    override fun mapApiDataToModel(data: TagItemApiData): TagItem {
        return TagItem(
            id = data.id,
            name = data.name
        )
    }

}
