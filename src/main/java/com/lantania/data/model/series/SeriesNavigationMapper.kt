/*
 * Converts between the serialized reading-position entity and the SeriesNavigation model, renaming
 * the id and thumb fields. It also turns the date from a string into a date-time value and back.
 * mapToModel turns decoded entities into models, while mapFromModel rebuilds an entity from a
 * model and a separately given id.
 */
package com.lantania.data.model.series

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.mapper.Mapper
import com.lantania.model.series.SeriesNavigation

/**
 * The reverse direction is a plain method rather than an override, because it takes the id as an
 * extra argument.
 */
class SeriesNavigationMapper : Mapper<SeriesNavigationEntity, SeriesNavigation> {
    /**
     * The id becomes the seriesId, and a missing point becomes 0f, so mapping back stores 0f instead
     * of null.

     */
    override fun mapToModel(data: SeriesNavigationEntity): SeriesNavigation = SeriesNavigation(
        seriesId = data.id,
        lastReadEpisodeId = data.lastReadEpisodeId,
        lastReadEpisodeScene = data.lastReadEpisodeScene,
        lastReadEpisodeTitle = data.lastReadEpisodeTitle,
        lastReadEpisodeThumbUrl = data.lastReadEpisodeThumb,
        lastReadEpisodeDate = data.lastReadEpisodeDate?.mapToDateTime(),
        lastReadEpisodePoint = data.lastReadEpisodePoint ?: 0f,
        descOrder = data.descOrder
    )

    /**
     * The entity id comes from the id argument, not from the model's seriesId. The date goes
     * through toUTCString, and a null date stays null.
     */
    fun mapFromModel(id: Long, type: SeriesNavigation): SeriesNavigationEntity =
        SeriesNavigationEntity(
            id = id,
            lastReadEpisodeId = type.lastReadEpisodeId,
            lastReadEpisodeScene = type.lastReadEpisodeScene,
            lastReadEpisodeTitle = type.lastReadEpisodeTitle,
            lastReadEpisodeThumb = type.lastReadEpisodeThumbUrl,
            lastReadEpisodeDate = type.lastReadEpisodeDate?.toUTCString(),
            lastReadEpisodePoint = type.lastReadEpisodePoint,
            descOrder = type.descOrder
        )
}
