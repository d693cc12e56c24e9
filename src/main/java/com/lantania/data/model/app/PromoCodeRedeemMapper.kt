/*
 * Converts a decoded redemption entity into the PromoCodeRedeem model, copying fields positionally
 * and delegating the nested series to the injected SeriesMapper.
 */
package com.lantania.data.model.app

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.app.PromoCodeRedeem

class PromoCodeRedeemMapper(
    private val seriesMapper: SeriesMapper
) : Mapper<PromoCodeRedeemEntity, PromoCodeRedeem> {

    override fun mapToModel(data: PromoCodeRedeemEntity) = with(data) {
        PromoCodeRedeem(
            collectionId,
            subscribed,
            amount,
            if (series != null) seriesMapper.mapToModel(series)
            else null,
            seriesCnt
        )
    }
}
