/*
 * Holds one layout section as a kotlinx-serializable data class: display flags, raw result items,
 * and an order and update date that can be changed after creation.
 */
package com.lantania.data.db.entity.legacy

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

/**
 * Properties with defaults may be missing from decoded input; results stay as undecoded
 * JsonElement values.
 */
@Serializable
data class LayoutItemEntity(
    val id: Long,
    val title: String?,
    val blurb: String,
    val xref: String?,
    val vueType: String,
    val responseType: String,
    val bookCoverType: String,
    val hasMore: Boolean,
    val showGenre: Boolean,
    val showSubTitle: Boolean,
    val reloadable: Boolean,
    val hasShow: Boolean,
    val hasSortBy: Boolean,
    val results: List<JsonElement>,
    var order: Int = 0,
    var lastUpdatedDate: String? = null,
    val helpNoteTitle: String? = null,
    val helpNoteDescription: String? = null,
    val hasGenre: Boolean = false,
    val hasBg: Boolean = false,
    // Not serialized; always "HOME" when decoded.
    @Transient
    val type: String = "HOME"
)
