/*
 * Holds the app's badge flags: the flags for library updates, inbox items and promotions, the
 * navigation bar flags worked out from them, and the ids of unmuted series. The secondary
 * constructor keeps the bar flags in line with their sources.
 */
package com.lantania.model.app

data class AppBadgeStatus(
    val hasLibraryUpdate: Boolean = false,

    val hasNewMessage: Boolean = false,
    val hasNewGift: Boolean = false,
    val hasNewActivity: Boolean = false,

    val hasNewPromotion: Boolean = false,

    val libraryBadgeOn: Boolean = false,
    val inboxBadgeOn: Boolean = false,
    val moreBadgeOn: Boolean = false,

    val unMutedSeriesIds: List<Long> = emptyList()
) {
    /**
     * Works out each bar badge from its sources. The inbox badge is on if a message, gift or
     * activity is new, so a new gift alone is enough to turn it on.
     */
    constructor(
        hasUpdatedSubscriptions: Boolean,
        inboxBadgeStatus: InboxBadgeStatus,
        hasNewPromotion: Boolean,
        unMutedSeriesIds: List<Long> = emptyList(),
    ) : this(
        // Library
        hasLibraryUpdate = hasUpdatedSubscriptions,
        // Message, Gift, Activity items
        hasNewMessage = inboxBadgeStatus.hasNewMessage,
        hasNewGift = inboxBadgeStatus.hasNewGift,
        hasNewActivity = inboxBadgeStatus.hasNewActivity,
        // Promotion
        hasNewPromotion = hasNewPromotion,
        // Apply the badge on the Navigation Bar
        libraryBadgeOn = hasUpdatedSubscriptions,
        inboxBadgeOn = inboxBadgeStatus.hasNewMessage || inboxBadgeStatus.hasNewGift || inboxBadgeStatus.hasNewActivity,
        moreBadgeOn = hasNewPromotion,
        // Mute Series
        unMutedSeriesIds = unMutedSeriesIds,
    )
}
