/*
 * Decodes a promo code redemption response with kotlinx.serialization; collectionId and series may
 * be null, while the other three fields are required.
 */
package com.lantania.data.api.model.marketing

import com.lantania.data.api.model.series.SeriesApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class PromoCodeRedeemApiData(
    @JsonNames("collection_id")
    val collectionId: Long?,
    val subscribed: Boolean,
    val amount: Int,
    val series: SeriesApiData?,
    @JsonNames("series_cnt")
    val seriesCnt: Int
)
