/*
 * Maps a series announcement's title and body unchanged. startDate is always converted and so must
 * be present, while a missing endDate leaves endDate null.
 */
package com.lantania.data.remote.mapper.series

import com.lantania.data.api.model.series.SeriesAnnouncementApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.series.SeriesAnnouncement

class SeriesAnnouncementMapper : Mapper<SeriesAnnouncement, SeriesAnnouncementApiData> {
    override fun mapApiDataToModel(data: SeriesAnnouncementApiData) = SeriesAnnouncement(
        title = data.title,
        body = data.body,
        startDate = data.startDate.mapToDateTime(),
        endDate = data.endDate?.mapToDateTime()
    )
}
