package com.lantania.data.remote.mapper.purchase

import com.lantania.data.api.model.series.UnlockResultApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.purchase.InkBalance
import com.lantania.model.purchase.UnlockStatus
import com.lantania.model.series.UsedKeyType

class UnlockStatusMapper(
    private val inkBalanceMapper: InkBalanceMapper
) : Mapper<UnlockStatus, UnlockResultApiData> {
    /**
     * A missing status yields a default InkBalance(). hasClosingDate is true exactly when
     * closingDate is non-null. Ticket counts feed key fields: expireTicketCnt to
     * expireUnverifiedKeyCnt, totalTicketCnt to remainingKeyCnt.
     */
    override fun mapApiDataToModel(data: UnlockResultApiData) = UnlockStatus(
        balance = data.status?.run {
            inkBalanceMapper.mapApiDataToModel(this)
        } ?: InkBalance(),
        isBulkUnlockDiscountOn = data.bulkUnlockDiscount == null,
        usedKeyType = data.usedKeyType?.run { UsedKeyType.parse(this) },
        expireTicketDate = data.expireTicketDate?.run { mapToDateTime() },
        expireTicketCnt = data.expireTicketCnt,
        totalTicketCnt = data.totalTicketCnt,
        hasClosingDate = data.closingDate != null,
        closingDate = data.closingDate?.run { mapToDateTime() }
    )
}
