/*
 * Plain value pairing an update flag and unread count with two id lists.
 */
package com.lantania.model.app

data class LibraryBadgeStatus(
    val hasUpdates: Boolean,
    val unreadCnt: Int,
    val seriesIds: List<Long> = listOf(),
    val unmutedSeriesIds: List<Long> = listOf()
)
