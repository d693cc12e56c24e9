/*
 * Switches the SDK to another user when invoked as a function. It rejects a null, empty or
 * oversized user id. If the id is unchanged, it only records a non-blank external id. Otherwise it
 * tears down geofences, flushes the current manager's pending data and builds a fresh
 * UserDependencyManager that it hands to braze. It then refreshes triggers, user data, sync and
 * content cards. The manager in use before the swap is captured in state and shut down only as the
 * very last step.
 */
package com.braze

import bo.app.SyncRequest
import bo.app.UserDependencyManager
import com.braze.events.FeedUpdatedEvent
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DateTimeUtils
import com.braze.support.StringUtils
import java.util.ArrayList

class ChangeUserAction(
    private val userId: String?,
    private val braze: Braze,
    private val externalId: String?,
) : () -> Unit {
    private fun applyUserChange() {
        if (userId.isNullOrEmpty()) {
            braze.brazelog(BrazeLogger.Priority.W, message = EmptyUserIdMessage)
            return
        }
        // The limit is measured in bytes, not characters, so multi-byte ids hit it sooner. An id
        // of exactly 997 bytes is still accepted.
        if (StringUtils.getByteSize(userId) > 997L) {
            braze.brazelog(BrazeLogger.Priority.W, message = NewUserIdTooLongMessage(userId))
            return
        }

        val currentUser = braze.brazeUser
        val oldUserId = currentUser.getUserId()
        // With the same user, no geofence, feed, manager or sync work happens. Only a non-blank
        // externalId is applied, to the existing cache.
        if (oldUserId == userId) {
            braze.brazelog(BrazeLogger.Priority.I, message = UserIdUnchangedMessage(userId))
            if (!externalId.isNullOrBlank()) {
                braze.brazelog(message = ExternalIdSetMessage(externalId))
                braze.udm.externalIdCache.setExternalId(externalId)
            }
            return
        }

        braze.udm.geofenceManager.tearDownGeofences()

        // An empty old user id means the previous user was anonymous
        if (oldUserId == "") {
            braze.brazelog(BrazeLogger.Priority.I, message = UserIdChangedFromAnonymousMessage(userId))
            braze.offlineUserStorageProvider.setCurrentUserId(userId)
            braze.brazeUser.setUserId(userId)
        } else {
            // Immediately publish an empty feed
            braze.brazelog(BrazeLogger.Priority.I, message = UserIdChangedMessage(oldUserId, userId))
            // For a known previous user, subscribers receive an empty feed tagged with the new
            // user id, with the timestamp in seconds.
            val feedContentUpdatedEvent =
                FeedUpdatedEvent(ArrayList(), userId, false, DateTimeUtils.nowInSeconds())
            braze.externalIEventMessenger.publish(feedContentUpdatedEvent, FeedUpdatedEvent::class.java)
        }

        // This runs on the old manager before the swap, so the previous user's queued data leaves
        // under that user.
        braze.udm.brazeManager.flushPendingData()

        braze.offlineUserStorageProvider.setCurrentUserId(userId)

        // Create a new data manager for the new user
        val state = braze.udm
        // The new manager is built from the same providers and the two Braze network flags that
        // the rest of the SDK uses.
        val dispatch = UserDependencyManager(
            braze.applicationContext,
            braze.offlineUserStorageProvider,
            braze.configurationProvider,
            braze.externalIEventMessenger,
            braze.deviceIdReader,
            braze.registrationDataProvider,
            Braze.shouldMockNetworkRequestsAndDropEvents,
            Braze.areOutboundNetworkRequestsOffline
        )

        braze.setUserSpecificMemberVariablesAndStartDispatch(dispatch)

        // Set the externalId as long as it isn't blank
        if (!externalId.isNullOrBlank()) {
            braze.brazelog(message = ExternalIdSetOnChangeMessage(externalId))
            braze.udm.externalIdCache.setExternalId(externalId)
        }

        // The calls from here on run after the new manager has been passed to braze, and they are
        // meant for the new user.
        braze.udm.triggerManager.refreshTriggers()

        braze.udm.brazeManager.refreshUserData()
        braze.udm.brazeManager.requestSync(SyncRequest.Builder().build())

        braze.requestContentCardsRefresh(false)

        // Shut down the previous user's data manager
        state.shutdown()
    }

    override fun invoke() {
        applyUserChange()
    }
}
