/*
 * Converts a serialized support message into the domain model. The user and series snippet go
 * through their own mappers, and the created-date string is parsed into a date-time.
 */
package com.lantania.data.model.support

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.data.model.series.SeriesSnippetEntity
import com.lantania.data.model.series.SeriesSnippetMapper
import com.lantania.data.model.user.UserMapper
import com.lantania.model.series.SeriesSnippet
import com.lantania.model.support.SupportMessage
import com.lantania.model.user.User

class SupportMessageMapper(
    private val userMapper: UserMapper,
    private val seriesMapper: SeriesSnippetMapper
) : Mapper<SupportMessageEntity, SupportMessage> {

    /**
     * A null id becomes the negated epoch seconds of the created date, so epoch second 1000 gives
     * id -1000. A null message becomes empty, and only the series title is kept.
     */
    override fun mapToModel(data: SupportMessageEntity) = SupportMessage(
        data.id ?: (-1 * data.createdDate.mapToDateTime().toEpochSecond()),
        data.message ?: "",
        data.reply,
        data.amount,
        userMapper.mapToModel(data.user),
        data.series?.run { seriesMapper.mapToModel(data.series).title },

        data.createdDate.mapToDateTime(),
        data.activity
    )

}
