/*
 * Converts an ink transaction from the API into InkTransaction. The dates are parsed with
 * mapToDateTime, and the raw source type becomes an InkTransactionSourceType through its convert
 * function.
 */
package com.lantania.data.remote.mapper.user

import com.lantania.data.api.model.user.InkTransactionApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.user.InkTransaction
import com.lantania.model.user.InkTransactionSourceType

class InkTransactionMapper : Mapper<InkTransaction, InkTransactionApiData> {
    override fun mapApiDataToModel(data: InkTransactionApiData): InkTransaction {
        // createdDate is always parsed, while expirationDate stays null when absent. starterCoin
        // is renamed starterInk.
        return InkTransaction(
            description = data.description,
            amount = data.amount,
            createdDate = data.createdDate.mapToDateTime(),
            expirationDate = data.expirationDate?.mapToDateTime(),
            seriesTitle = data.seriesTitle,
            sourceType = InkTransactionSourceType.convert(data.sourceType),
            creatorName = data.creatorName,
            starterInk = data.starterCoin
        )
    }
}
