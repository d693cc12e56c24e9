/*
 * Copies the subscription-status API fields into LibraryBadgeStatus one to one. The unread count
 * and both series id collections pass through unchanged, so the model holds whatever the API
 * returned.
 */
package com.lantania.data.remote.mapper.user

import com.lantania.data.api.model.user.SubscriptionStatusApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.app.LibraryBadgeStatus

class LibraryBadgeStatusMapper : Mapper<LibraryBadgeStatus, SubscriptionStatusApiData> {
    override fun mapApiDataToModel(data: SubscriptionStatusApiData): LibraryBadgeStatus {
        return LibraryBadgeStatus(
            hasUpdates = data.hasUpdates,
            unreadCnt = data.unreadCnt,
            seriesIds = data.seriesIds,
            unmutedSeriesIds = data.unmutedSeriesIds
        )
    }
}
