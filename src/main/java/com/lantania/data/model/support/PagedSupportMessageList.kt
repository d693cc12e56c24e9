/*
 * One page of support messages together with its pagination details, decoded by
 * kotlinx.serialization.
 */
package com.lantania.data.model.support

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
data class PagedSupportMessageList(
    val messages: List<SupportMessageEntity>,
    val pagination: PaginationEntity,
)
