/*
 * One page of supporters; a missing tippers key decodes as an empty list.
 */
package com.lantania.data.model.support

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
data class PagedSupporterList(
    val pagination: PaginationEntity,
    val tippers: List<SupporterEntity> = emptyList()
)
