/*
 * The eight kinds of event that an ActivityLog entry's type field can report.
 */
package com.lantania.model.inbox

enum class ActivityLogType {
    EPISODE_COMMENT,
    EPISODE_COMMENT_REPLY,
    EPISODE_LIKE,
    EPISODE_UPDATED,
    SERIES_SUBSCRIPTION,
    NEW_SERIES,
    GOT_INK_SUPPORT,
    SUPPORT_REPLY
}
