/*
 * Converts between the stored reading position of a series and the SeriesNavigation model. Reading
 * copies fields one to one, converting the date and defaulting a missing point to 0f. Writing
 * needs the series id passed separately, so callers must use the two-argument overload.
 */
package com.lantania.data.local.mapper.series

import com.lantania.data.db.entity.legacy.SeriesNavigationEntity
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.model.series.SeriesNavigation

class SeriesNavigationMapper : DatabaseMapper<SeriesNavigation, SeriesNavigationEntity> {

    /**
     * seriesId comes from the entity's id. A null date stays null and a null point becomes 0f, so
     * a model read back never has a null point.
     */
    override fun mapDbEntityToModel(data: SeriesNavigationEntity) = SeriesNavigation(
        seriesId = data.id,
        lastReadEpisodeId = data.lastReadEpisodeId,
        lastReadEpisodeScene = data.lastReadEpisodeScene,
        lastReadEpisodeTitle = data.lastReadEpisodeTitle,
        lastReadEpisodeThumbUrl = data.lastReadEpisodeThumbUrl,
        lastReadEpisodeDate = data.lastReadEpisodeDate?.mapToDateTime(),
        lastReadEpisodePoint = data.lastReadEpisodePoint ?: 0f,
        descOrder = data.descOrder
    )

    /**
     * Always throws UnsupportedOperationException because the entity id is not taken from the
     * model.
     */
    override fun mapModelToDbEntity(model: SeriesNavigation) = throw UnsupportedOperationException()

    /**
     * The seriesId argument becomes the entity id.
     */
    fun mapModelToDbEntity(seriesId: Long, model: SeriesNavigation) = SeriesNavigationEntity(
        id = seriesId,
        lastReadEpisodeId = model.lastReadEpisodeId,
        lastReadEpisodeScene = model.lastReadEpisodeScene,
        lastReadEpisodeTitle = model.lastReadEpisodeTitle,
        lastReadEpisodeThumbUrl = model.lastReadEpisodeThumbUrl,
        lastReadEpisodeDate = model.lastReadEpisodeDate?.toUTCString(),
        lastReadEpisodePoint = model.lastReadEpisodePoint,
        descOrder = model.descOrder
    )

}
