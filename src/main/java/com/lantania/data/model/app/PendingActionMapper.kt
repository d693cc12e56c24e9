/*
 * Converts a PendingActionEntity into the PendingAction model, turning its type string into an
 * enum constant.
 */
package com.lantania.data.model.app

import com.lantania.data.mapper.Mapper
import com.lantania.model.app.PendingAction

class PendingActionMapper : Mapper<PendingActionEntity, PendingAction> {
    override fun mapToModel(data: PendingActionEntity): PendingAction = with(data) {
        PendingAction(
            id,
            PendingAction.Type.valueOf(type),
            ids,
            this.data
        )
    }
}
