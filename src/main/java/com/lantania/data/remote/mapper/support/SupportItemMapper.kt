/*
 * Builds SupportItem values from API support messages and splits them into activity-log entries
 * and full messages by the activity flag. The single-argument Mapper override throws, so callers
 * must use the three-argument overload and pass in the creator and owner flag, which the payload
 * lacks.
 */
package com.lantania.data.remote.mapper.support

import com.lantania.data.api.model.support.SupportMessageApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.user.UserSnippetMapper
import com.lantania.model.support.SupportItem
import com.lantania.model.user.UserSnippet

class SupportItemMapper(private val userSnippetMapper: UserSnippetMapper) :
    Mapper<SupportItem, SupportMessageApiData> {
    @Deprecated("Use mapApiDataToModel(creator, isOwner, data) instead")
    override fun mapApiDataToModel(data: SupportMessageApiData): SupportItem {
        throw UnsupportedOperationException()
    }

    fun mapApiDataToModel(
        creator: UserSnippet,
        isOwner: Boolean,
        data: SupportMessageApiData
    ): SupportItem {
        // Items without an id get a negative one derived from their creation time
        val id = data.id ?: -data.createdDate.mapToDateTime().toEpochSecond()
        // Activity entries keep only the id and message, and drop the user, amount, date and
        // series.
        return if (data.activity) {
            SupportItem.ActivityLog(
                id = id,
                message = data.message
            )
        } else {
            SupportItem.Message(
                id = id,
                message = data.message,
                amount = data.amount,
                user = userSnippetMapper.mapApiDataToModel(data.user),
                createdDate = data.createdDate.mapToDateTime(),
                isOwner = isOwner,
                creator = creator,
                reply = data.reply,
                seriesTitle = data.series?.title
            )
        }
    }
}
