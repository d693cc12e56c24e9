/*
 * Converts a link path payload into a LinkPath whose type comes from LinkType.parse and whose ids
 * sit in one flat list.
 */
package com.lantania.data.remote.mapper.app

import com.lantania.data.api.model.app.LinkPathApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.LinkType
import com.lantania.model.app.LinkPath

class LinkPathMapper : Mapper<LinkPath, LinkPathApiData> {
    override fun mapApiDataToModel(data: LinkPathApiData): LinkPath {
        return LinkPath(
            type = LinkType.parse(data.type),
            ids = mutableListOf<Long>().apply {
                data.collectionId?.let { add(it) }
                data.userId?.let { add(it) }
                data.seriesId?.let { add(it) }
                data.episodeId?.let { add(it) }
            }
        )
    }

}
