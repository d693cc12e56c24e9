/*
 * Turns an announcement entity into the model, parsing the date strings with mapToDateTime; a null
 * end date stays null instead of being parsed.
 */
package com.lantania.data.model.series

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.model.series.SeriesAnnouncement

class SeriesAnnouncementMapper : Mapper<SeriesAnnouncementEntity, SeriesAnnouncement> {
    override fun mapToModel(data: SeriesAnnouncementEntity): SeriesAnnouncement =
        SeriesAnnouncement(
            data.title,
            data.body,
            data.startDate.mapToDateTime(),
            data.endDate?.let { it.mapToDateTime() }
        )
}
