/*
 * Copies a decoded SubscriptionStatusEntity field by field into the SubscriptionStatus model
 * without transforming any value.
 */
package com.lantania.data.model.user

import com.lantania.data.mapper.Mapper
import com.lantania.model.app.SubscriptionStatus

class SubscriptionStatusMapper :
    Mapper<SubscriptionStatusEntity, SubscriptionStatus>{
    override fun mapToModel(data: SubscriptionStatusEntity): SubscriptionStatus {
        // Positional arguments must follow the SubscriptionStatus constructor order; the two id
        // lists share a type, so swapping them would still compile.
        return SubscriptionStatus(
            data.hasUpdates, data.unreadCnt, data.seriesIds, data.unmutedSeriesIds
        )
    }
}
