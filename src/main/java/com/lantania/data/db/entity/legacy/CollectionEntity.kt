/*
 * Serializable record of one collection, with its banner size, cover settings and paging text.
 */
package com.lantania.data.db.entity.legacy

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing when decoding; series has no default, so it must appear,
 * even as null.
 */
@Serializable
data class CollectionEntity(
    val id: Long,
    val title: String,
    val description: String,
    val bannerUrl: String? = null,
    val hasBanner: Boolean = false,
    val bannerWidth: Int = 0,
    val bannerHeight: Int = 0,
    val bookCoverType: Boolean = false,
    val coverType: String? = null,
    val series: String?,
    val pagination: String? = null
)
