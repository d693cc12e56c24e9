/*
 * Converts a support transaction into SupportTransaction. The nested user is expanded with the
 * full UserMapper instead of UserSnippetMapper, and the amount and series titles are carried over
 * as received.
 */
package com.lantania.data.remote.mapper.user

import com.lantania.data.api.model.user.SupportTransactionApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.user.SupportTransaction

class SupportTransactionMapper(private val userMapper: UserMapper) : Mapper<SupportTransaction, SupportTransactionApiData> {
    override fun mapApiDataToModel(data: SupportTransactionApiData): SupportTransaction {
        return SupportTransaction(
            user = userMapper.mapApiDataToModel(data.user),
            amount = data.amount,
            seriesTitles = data.seriesTitles
        )
    }
}
