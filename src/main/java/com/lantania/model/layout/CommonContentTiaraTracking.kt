package com.lantania.model.layout

import analytics.Click
import analytics.ClickEvent
import analytics.EventMeta
import analytics.ViewImpEvent
import analytics.ViewImpression

interface CommonContentTiaraTracking : ClickEvent, ViewImpEvent {
    override val tiaraProps: CommonContentTiaraProperties

    override fun buildEventMeta(): EventMeta

    /**
     * A null tiaraName gives empty action names; otherwise a suffix is added, so "home" gives
     * "home_imp" and "home_click".
     */
    override val viewImpActionName: String
        get() = tiaraName?.let { "${it}_imp" } ?: ""
    override val clickActionName: String
        get() = tiaraName?.let { "${it}_click" } ?: ""

    override fun buildViewImp(): ViewImpression?

    override fun buildClick(): Click?

    override val tiaraName: String?

    override fun buildCustomProps(): Map<String, Any> = emptyMap()
}
