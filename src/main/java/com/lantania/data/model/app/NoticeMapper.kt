/*
 * Converts a decoded NoticeEntity into the Notice model, parsing its date string into a date-time.
 */
package com.lantania.data.model.app

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.model.app.Notice

class NoticeMapper : Mapper<NoticeEntity, Notice> {
    override fun mapToModel(data: NoticeEntity): Notice = with(data) {
        // The arguments are positional, so their order must match Notice's constructor.
        Notice(id, title, createdDate.mapToDateTime(), pinned, url)
    }
}
