/*
 * Maps an ink balance from the API to InkBalance, copying the four amounts and converting
 * updatedDate.
 */
package com.lantania.data.remote.mapper.purchase

import com.lantania.data.api.model.purchase.InkBalanceApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.purchase.InkBalance

class InkBalanceMapper : Mapper<InkBalance, InkBalanceApiData> {
    /**
     * updatedDate stays null when absent, because mapToDateTime runs only on a present value.
     */
    override fun mapApiDataToModel(data: InkBalanceApiData) =
        InkBalance(
            total = data.total,
            purchased = data.purchased,
            earned = data.earned,
            bonus = data.bonus,
            updatedDate = data.updatedDate?.run { mapToDateTime() },
        )
}
