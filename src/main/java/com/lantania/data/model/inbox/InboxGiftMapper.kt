/*
 * Turns a decoded inbox gift into the InboxGift model, passing any series snippet to
 * SeriesSnippetMapper.
 */
package com.lantania.data.model.inbox

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.series.SeriesSnippetMapper
import com.lantania.model.inbox.InboxGift
import com.lantania.model.inbox.InboxGiftType

class InboxGiftMapper(private val snippetMapper: SeriesSnippetMapper) :
    Mapper<InboxGiftEntity, InboxGift> {

    override fun mapToModel(data: InboxGiftEntity) = data.run {
        // valueOf throws IllegalArgumentException when type matches no InboxGiftType name exactly;
        // a null series stays null.
        InboxGift(
            id, InboxGiftType.valueOf(type), amount,
            series?.run { snippetMapper.mapToModel(this) },
            claimed, xref, expirationDays
        )
    }
}
