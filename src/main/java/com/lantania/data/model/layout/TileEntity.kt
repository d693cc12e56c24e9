/*
 * A serializable tile whose banner_url, type and link keys are required, so decoding fails without
 * them, while an absent webview_event leaves it null.
 */
package com.lantania.data.model.layout

import com.lantania.data.model.marketing.WebViewEventEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TileEntity(
    @SerialName(value = "banner_url")
    val bannerUrl: String,
    val type: String,
    val link: String,
    @SerialName(value = "webview_event") val webviewEvent: WebViewEventEntity? = null,
)
