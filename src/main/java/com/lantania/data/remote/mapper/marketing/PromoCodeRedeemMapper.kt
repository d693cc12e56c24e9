/*
 * Converts the result of redeeming a promo code into PromoCodeRedeem, handing the optional series
 * to the injected SeriesMapper.
 */
package com.lantania.data.remote.mapper.marketing

import com.lantania.data.api.model.marketing.PromoCodeRedeemApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.model.app.PromoCodeRedeem

class PromoCodeRedeemMapper(private val seriesMapper: SeriesMapper) :
    Mapper<PromoCodeRedeem, PromoCodeRedeemApiData> {
    /**
     * series stays null when the API sends none, because the safe call skips the series mapper.
     * seriesCnt is renamed to seriesCount.
     */
    override fun mapApiDataToModel(data: PromoCodeRedeemApiData): PromoCodeRedeem =
        PromoCodeRedeem(
            collectionId = data.collectionId,
            subscribed = data.subscribed,
            amount = data.amount,
            series = data.series?.run { seriesMapper.mapApiDataToModel(this) },
            seriesCount = data.seriesCnt
        )
}
