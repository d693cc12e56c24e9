/*
 * Copies a bulk unlock discount's key count, discount rate and deal badge from API data into the
 * model unchanged. No defaults or conversion are applied, so null handling rests entirely on the
 * two types.
 */
package com.lantania.data.remote.mapper.series

import com.lantania.data.api.model.series.BulkUnlockDiscountApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.series.BulkUnlockDiscount

class BulkUnlockDiscountMapper : Mapper<BulkUnlockDiscount, BulkUnlockDiscountApiData> {
    override fun mapApiDataToModel(data: BulkUnlockDiscountApiData): BulkUnlockDiscount {
        return BulkUnlockDiscount(
            keyCnt = data.keyCnt,
            discountRate = data.discountRate,
            dealBadge = data.dealBadge
        )
    }
}
