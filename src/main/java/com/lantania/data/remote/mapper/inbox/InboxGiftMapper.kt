/*
 * Converts an API gift record into an InboxGift. The amount, claim state, xref and expiry days are
 * copied directly, and any attached series snippet is handed to the injected SeriesSnippetMapper.
 */
package com.lantania.data.remote.mapper.inbox

import com.lantania.data.api.model.inbox.InboxGiftApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.series.SeriesSnippetMapper
import com.lantania.model.inbox.InboxGift
import com.lantania.model.inbox.InboxGiftType

class InboxGiftMapper(private val seriesSnippetMapper: SeriesSnippetMapper) : Mapper<InboxGift, InboxGiftApiData> {
    override fun mapApiDataToModel(data: InboxGiftApiData): InboxGift {
        // InboxGiftType.valueOf needs the exact constant name and throws IllegalArgumentException
        // on an unknown type. A missing series stays null.
        return InboxGift(
            id = data.id,
            type = InboxGiftType.valueOf(data.type),
            amount = data.amount,
            series = data.series?.run { seriesSnippetMapper.mapApiDataToModel(this) },
            claimed = data.claimed,
            xref = data.xref,
            expirationDays = data.expirationDays
        )
    }
}
