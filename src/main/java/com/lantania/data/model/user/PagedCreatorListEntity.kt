/*
 * Pairs pagination data with one page of creators, which decodes as empty when absent.
 */
package com.lantania.data.model.user

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
data class PagedCreatorListEntity(
    val pagination: PaginationEntity,
    val creators: List<CreatorEntity> = emptyList())
