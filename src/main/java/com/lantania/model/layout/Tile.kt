/*
 * Describes one tile: banner image URL, link with its type, optional web-view event and xref.
 */
package com.lantania.model.layout

import com.lantania.model.LinkType
import com.lantania.model.marketing.WebViewEvent

data class Tile(
    val bannerUrl : String,
    val type : LinkType,
    val link : String,
    val webViewEvent : WebViewEvent?,
    val xref : String? = null
)
