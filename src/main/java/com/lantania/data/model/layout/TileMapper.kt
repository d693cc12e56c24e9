/*
 * Converts a TileEntity into a Tile model by parsing its link type string and mapping any web view
 * event through the injected mapper.
 */
package com.lantania.data.model.layout

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.marketing.WebViewEventMapper
import com.lantania.model.LinkType
import com.lantania.model.layout.Tile

class TileMapper (private val webViewEventMapper: WebViewEventMapper) : Mapper<TileEntity, Tile> {

    /**
     * Interface entry point, which delegates with a null referrer, so the resulting Tile has no
     * xref.
     */
    override fun mapToModel(data: TileEntity): Tile {
        return mapToModel(data, null)
    }

    /**
     * The referrer is copied into xref unchanged, and a null webviewEvent gives a null
     * webViewEvent.
     */
    fun mapToModel(type: TileEntity, referrer: String?): Tile {
        return with(type) {
            Tile(
                bannerUrl = bannerUrl,
                type = LinkType.parse(type.type),
                link = link,
                webViewEvent = webviewEvent?.let(webViewEventMapper::mapToModel),
                xref = referrer

            )
        }
    }
}
