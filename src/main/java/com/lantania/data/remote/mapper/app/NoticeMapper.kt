/*
 * Converts a notice payload into a Notice. The id, title, pinned flag and URL are copied as they
 * come, and the created date becomes a date-time through mapToDateTime.
 */
package com.lantania.data.remote.mapper.app

import com.lantania.data.api.model.app.NoticeApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.app.Notice

class NoticeMapper : Mapper<Notice, NoticeApiData> {
    override fun mapApiDataToModel(data: NoticeApiData): Notice {
        return Notice(
            id = data.id,
            title = data.title,
            createdDate = data.createdDate.mapToDateTime(),
            pinned = data.pinned,
            url = data.url
        )
    }
}
