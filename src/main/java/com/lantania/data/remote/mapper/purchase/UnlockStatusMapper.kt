/*
 * Turns an unlock result from the API into UnlockStatus. The balance is mapped with
 * InkBalanceMapper, and two flags come from which fields are present.
 */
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
     * clearBulkUnlockDiscount is true exactly when the API sends no bulk discount. isRentalUnlock
     * is true exactly when a closing date is present, and that same date becomes
     * rentalClosingDate. A missing status falls back to InkBalance().
     */
    override fun mapApiDataToModel(data: UnlockResultApiData) = UnlockStatus(
        inkBalance = data.status?.run {
            inkBalanceMapper.mapApiDataToModel(this)
        } ?: InkBalance(),
        clearBulkUnlockDiscount = data.bulkUnlockDiscount == null,
        usedKeyType = data.usedKeyType?.run { UsedKeyType.parse(this) },
        expireTicketDate = data.expireTicketDate?.run { mapToDateTime() },
        expireTicketCnt = data.expireTicketCnt,
        totalTicketCnt = data.totalTicketCnt,
        isRentalUnlock = data.closingDate != null,
        rentalClosingDate = data.closingDate?.run { mapToDateTime() }
    )
}
