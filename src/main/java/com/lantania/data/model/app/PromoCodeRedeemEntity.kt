/*
 * Serializable promo code redemption result with nullable collection id and series, plus amount
 * and series count.
 */
package com.lantania.data.model.app

import com.lantania.data.model.series.SeriesEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class PromoCodeRedeemEntity(
    @JsonNames("collection_id") val collectionId: Long?,
    val subscribed: Boolean,
    val amount: Int,
    val series: SeriesEntity?,
    @JsonNames("series_cnt") val seriesCnt: Int
)
