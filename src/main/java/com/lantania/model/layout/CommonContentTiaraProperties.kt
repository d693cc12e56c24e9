/*
 * Serializable analytics properties for a content item: the overridden ordinals satisfy
 * TiaraProperties, the other fields describe its section, and the last four default to null or
 * false.
 */
package com.lantania.model.layout

import analytics.TiaraProperties
import kotlinx.serialization.Serializable

@Serializable
data class CommonContentTiaraProperties(
    override val ordNum: Int?,
    override val areaOrdNum: Int?,
    val layoutType: LayoutType?,
    val sectionTitle: String?,
    val isTopSection: Boolean,
    val seriesTitle: String? = null,
    val eventName: String? = null,
    val isEventList: Boolean = false,
    val isRankingFirstBigBanner: Boolean = false,
) : TiaraProperties
