/*
 * Maps supporter API entries to SupporterItem.Supporter and marks the entry that belongs to the
 * signed-in user. The Mapper override throws UnsupportedOperationException, so only the
 * two-argument overload produces a result.
 */
package com.lantania.data.remote.mapper.support

import com.lantania.data.api.model.support.SupporterApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.user.UserSnippetMapper
import com.lantania.model.support.SupporterItem

class SupporterItemMapper(private val userSnippetMapper: UserSnippetMapper) : Mapper<SupporterItem, SupporterApiData> {
    @Deprecated("Use mapApiDataToModel(data, currentUserId) instead")
    override fun mapApiDataToModel(data: SupporterApiData): SupporterItem.Supporter {
        throw UnsupportedOperationException()
    }

    fun mapApiDataToModel(data: SupporterApiData, currentUserId: Long): SupporterItem.Supporter {
        // isOwn compares the nested user's id with currentUserId; user id 42 with currentUserId 42
        // gives true. coinAmount is renamed inkAmount.
        return SupporterItem.Supporter(
            user = userSnippetMapper.mapApiDataToModel(data.user),
            inkAmount = data.coinAmount,
            isOwn = data.user.id == currentUserId
        )
    }
}
