package com.lantania.data.model.user

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.model.user.InkTransaction
import com.lantania.model.user.InkTransactionSourceType

class InkTransactionMapper : Mapper<InkTransactionEntity, InkTransaction> {

    override fun mapToModel(data: InkTransactionEntity) =
        with(data) {
            // expirationDate is converted only when present, so a null expiry stays null; the
            // sourceType string goes through InkTransactionSourceType.convert, and starterCoin
            // becomes starterInk.
            InkTransaction(
                description = description,
                amount = amount,
                createdDate = createdDate.mapToDateTime(),
                expirationDate = expirationDate?.mapToDateTime(),
                seriesTitle = seriesTitle,
                sourceType = InkTransactionSourceType.convert(sourceType),
                creatorName = creatorName,
                starterInk = starterCoin
            )
        }
}
