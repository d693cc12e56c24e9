/*
 * Combines click and view-impression tracking for content items; implementers supply the
 * properties, event meta, impression, click data and Tiara name, while custom props default to
 * empty.
 */
package com.lantania.model.layout

import analytics.TiaraClickData
import analytics.ClickEvent
import analytics.EventMeta
import analytics.ViewImpEvent
import analytics.ViewImpression
import com.lantania.analytics.tiara.CustomPropsKey

interface CommonContentTiaraTracking : ClickEvent, ViewImpEvent {
    val tiaraProps: CommonContentTiaraProperties

    override fun buildEventMeta(): EventMeta?

    override fun getViewImpActionName(): String = getTiaraName()?.let { "${it}_imp" } ?: ""
    /**
     * Like the impression name above, this appends a suffix to the Tiara name, so "banner" gives
     * "banner_click"; a null name yields an empty string.
     */
    override fun getClickActionName(): String = getTiaraName()?.let { "${it}_click" } ?: ""

    override fun buildViewImp(): ViewImpression?

    override fun buildClick(): TiaraClickData?

    override fun getTiaraName(): String?

    override fun buildCustomProps(): Map<CustomPropsKey, String?> = emptyMap()
}
