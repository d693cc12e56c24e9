/*
 * Turns an inbox gift entity into its model by parsing the type name into InboxMessageGiftType.
 */
package com.lantania.data.model.inbox

import com.lantania.data.mapper.Mapper
import com.lantania.model.inbox.InboxMessageGift
import com.lantania.model.inbox.InboxMessageGiftType

class InboxMessageGiftMapper : Mapper<InboxMessageGiftEntity, InboxMessageGift> {
    override fun mapToModel(type: InboxMessageGiftEntity) =
        InboxMessageGift(
            InboxMessageGiftType.valueOf(type.type),
            type.amount
        )
}
