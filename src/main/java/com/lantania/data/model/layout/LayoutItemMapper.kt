/*
 * Turns a LayoutItemEntity into the LayoutItem model in one direction only. Scalar fields are
 * copied across and the enum names are parsed. The raw results go, with the parsed view and
 * response types and the xref as the action, to LayoutContentMapper, which builds the content.
 */
package com.lantania.data.model.layout

import com.lantania.data.mapper.Mapper
import com.lantania.model.layout.BookCoverType
import com.lantania.model.layout.LayoutItem
import com.lantania.model.layout.ResponseType
import com.lantania.model.layout.VueType

class LayoutItemMapper(
    private val contentMapper: LayoutContentMapper
) : Mapper<LayoutItemEntity, LayoutItem> {
    /**
     * VueType and ResponseType are each parsed twice, once for the fields and once for the content
     * call. valueOf throws IllegalArgumentException unless the string matches a constant name
     * exactly, so one unknown type makes mapping this item fail.
     */
    override fun mapToModel(data: LayoutItemEntity): LayoutItem = with(data) {
        // A null title becomes the empty string.
        LayoutItem(
            id = id,
            order = order,
            title = title ?: "",
            blurb = blurb,
            xref = xref,
            vueType = VueType.valueOf(vueType),
            responseType = ResponseType.valueOf(responseType),
            bookCoverType = BookCoverType.valueOf(bookCoverType),
            hasMore = hasMore,
            showGenre = showGenre,
            showSubTitle = showSubTitle,
            reloadable = reloadable,
            hasShow = hasShow,
            hasSortBy = hasSortBy,
            helpNoteTitle = helpNoteTitle,
            helpNoteDescription = helpNoteDescription,
            hasGenre = hasGenre,
            hasBg = hasBg,
            content = contentMapper.mapToContent(
                raw = results,
                vueType = VueType.valueOf(vueType),
                responseType = ResponseType.valueOf(responseType),
                action = xref

            )
        )
    }

    /**
     * The reverse direction always throws UnsupportedOperationException, so only entity-to-model
     * mapping can be used.
     */
    override fun mapFromModel(model: LayoutItem): LayoutItemEntity = throw UnsupportedOperationException()
}
