/*
 * Serializable page of notices paired with its pagination details.
 */
package com.lantania.data.model.app

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
data class PagedNoticeEntityList(
    val pagination: PaginationEntity,
    val notices: List<NoticeEntity>
)
