/*
 * Serializable wrapper that decodes a notices field into a list of NoticeEntity.
 */
package com.lantania.data.model.app

import kotlinx.serialization.Serializable

@Serializable
data class PinnedNoticeEntityList(
    val notices: List<NoticeEntity>
)
