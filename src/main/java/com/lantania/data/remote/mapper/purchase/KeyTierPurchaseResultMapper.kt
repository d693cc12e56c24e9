/*
 * Converts a key tier purchase response into KeyTierPurchaseResult. It reuses InkBalanceMapper for
 * the balance and BulkUnlockDiscountMapper for an optional discount.
 */
package com.lantania.data.remote.mapper.purchase

import com.lantania.data.api.model.purchase.KeyTierPurchaseApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.series.BulkUnlockDiscountMapper
import com.lantania.model.purchase.InkBalance
import com.lantania.model.purchase.KeyTierPurchaseResult

class KeyTierPurchaseResultMapper(
    private val inkBalanceMapper: InkBalanceMapper,
    private val bulkUnlockDiscountMapper: BulkUnlockDiscountMapper
) : Mapper<KeyTierPurchaseResult, KeyTierPurchaseApiData> {
    /**
     * A missing status becomes a default InkBalance() rather than null. closingDate and
     * bulkUnlockDiscount stay null when absent, since their mappers run only on present values.
     */
    override fun mapApiDataToModel(data: KeyTierPurchaseApiData) = KeyTierPurchaseResult(
        status = data.status?.run { inkBalanceMapper.mapApiDataToModel(this) } ?: InkBalance(),
        unusedKeyCnt = data.unusedKeyCnt,
        unusedMasterKeyCnt = data.unusedMasterKeyCnt,
        closingDate = data.closingDate?.run { mapToDateTime() },
        bulkUnlockDiscount = data.bulkUnlockDiscount?.run {
            bulkUnlockDiscountMapper.mapApiDataToModel(
                this
            )
        }
    )
}
