/*
 * Holds a user's subscription update flag, unread count and the series id lists, which are empty
 * by default.
 */
package com.lantania.model.user

data class UserSubscriptionStatus(
        val hasUpdates: Boolean,
        val unreadCnt: Int,
        val seriesIds: List<Long> = listOf(),
        val unmutedSeriesIds: List<Long> = listOf()
)
