/*
 * Converts support message API data into the SupportMessage model, delegating the nested user to
 * UserMapper and parsing createdDate into a date-time.
 */
package com.lantania.data.remote.mapper.support

import com.lantania.data.api.model.support.SupportMessageApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.model.support.SupportMessage

class SupportMessageMapper(private val userMapper: UserMapper) :
    Mapper<SupportMessage, SupportMessageApiData> {

    /**
     * A null id becomes the negated epoch seconds of createdDate, so a createdDate at epoch second
     * 1000 gives id -1000.
     */
    override fun mapApiDataToModel(data: SupportMessageApiData) = SupportMessage(
        id = data.id ?: data.createdDate.mapToDateTime().toEpochSecond() * -1,
        message = data.message.orEmpty(),
        reply = data.reply,
        amount = data.amount,
        user = userMapper.mapApiDataToModel(data.user),
        seriesTitle = data.series?.title,
        createdDate = data.createdDate.mapToDateTime(),
        activity = data.activity
    )

}
