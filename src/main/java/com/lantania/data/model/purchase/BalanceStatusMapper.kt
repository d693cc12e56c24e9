/*
 * Converts a balance entity into the domain balance, copying the four counts as they are and
 * parsing the date text.
 */
package com.lantania.data.model.purchase

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.model.purchase.BalanceStatus

class BalanceStatusMapper : Mapper<BalanceStatusEntity, BalanceStatus> {
    /**
     * Only the entity-to-model direction is overridden here; a null date stays null because the
     * parse runs behind a safe call.
     */
    override fun mapToModel(data: BalanceStatusEntity) = with(data) {
        BalanceStatus(
            total = total,
            purchased = purchased,
            earned = earned,
            bonus = bonus,
            updatedDate = updatedDate?.mapToDateTime()
        )
    }
}
