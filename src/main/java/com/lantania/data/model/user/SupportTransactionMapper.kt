/*
 * Converts a support transaction entity to its domain model, reusing the injected user mapper.
 */
package com.lantania.data.model.user

import com.lantania.data.mapper.Mapper
import com.lantania.model.user.SupportTransaction

class SupportTransactionMapper(
    private val userMapper: UserMapper
) : Mapper<SupportTransactionEntity, SupportTransaction> {
    /**
     * amount is passed positionally, so it must remain SupportTransaction's second constructor
     * parameter.
     */
    override fun mapToModel(data: SupportTransactionEntity) = SupportTransaction(
        user = userMapper.mapToModel(data.user),
        data.amount,
        seriesTitles = data.seriesTitles
    )
}
