/*
 * Maps a decoded link entity to a LinkPath by parsing its type and packing the ids that are
 * present into one list.
 */
package com.lantania.data.model.app

import com.lantania.data.mapper.Mapper
import com.lantania.model.LinkType
import com.lantania.model.app.LinkPath

class LinkPathMapper : Mapper<LinkPathEntity, LinkPath> {

    override fun mapToModel(data: LinkPathEntity): LinkPath {
        return data.run {
            LinkPath(
                LinkType.parse(type),
                ArrayList<Long>().apply {
                    collectionId?.let { add(it) }
                    userId?.let { add(it) }
                    seriesId?.let { add(it) }
                    episodeId?.let { add(it) }
                }
            )
        }
    }
}
