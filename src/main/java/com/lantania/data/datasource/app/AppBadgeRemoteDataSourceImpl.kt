/*
 * Fetches three badge states from remote services: inbox, library and promotion. Each method wraps
 * its service call in safeApiCall, which yields a Result. The inbox and library results are then
 * converted into model types by their mappers through mapWithContext. The only state is the
 * injected services and mappers.
 */
package com.lantania.data.datasource.app

import com.lantania.data.api.service.InboxService
import com.lantania.data.api.service.MarketingService
import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.inbox.InboxBadgeStatusMapper
import com.lantania.data.remote.mapper.user.LibraryBadgeStatusMapper
import com.lantania.data.repository.app.AppBadgeRemoteDataSource
import com.lantania.extensions.offsetTime
import com.lantania.model.app.InboxBadgeStatus
import com.lantania.model.app.LibraryBadgeStatus
import java.util.TimeZone

class AppBadgeRemoteDataSourceImpl(
    private val userService: UserService,
    private val marketingService: MarketingService,
    private val inboxService: InboxService,
    private val inboxBadgeStatusMapper: InboxBadgeStatusMapper,
    private val libraryBadgeStatusMapper: LibraryBadgeStatusMapper
) : AppBadgeRemoteDataSource {

    override suspend fun getInboxBadgeStatus()
            : Result<InboxBadgeStatus> = safeApiCall {
        // The zone is read from the device default on every call, so a zone change between calls
        // changes the offset_time value sent.
        val zone = TimeZone.getDefault()
        val offset = zone.offsetTime()
        inboxService.getInboxBadgeStatus(mapOf("offset_time" to offset))
    }
        .mapWithContext { inboxBadgeStatusMapper.mapApiDataToModel(it) }

    override suspend fun getLibraryBadgeStatus(since: Long)
            : Result<LibraryBadgeStatus> = safeApiCall {
        // The since value passes through unchanged to the subscription status endpoint, whose
        // response feeds the library badge.
        userService.getSubscriptionStatus(since)
    }
        .mapWithContext { libraryBadgeStatusMapper.mapApiDataToModel(it) }

    override suspend fun hasNewPromotion(since: Long)
            : Result<Boolean?> = safeApiCall {
        val status = marketingService.getPromotionStatus(since)
        status.hasNew
    }.recoverCatching { false }
}
