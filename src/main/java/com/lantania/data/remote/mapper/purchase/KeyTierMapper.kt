/*
 * Builds a KeyTier from API data. Each key tier item becomes a KeyTierItem, and the optional
 * episode goes to the injected EpisodeMapper. Some item fields are worked out from an item's place
 * in the list and from top-level fields.
 */
package com.lantania.data.remote.mapper.purchase

import com.lantania.data.api.model.purchase.KeyTierApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.series.EpisodeMapper
import com.lantania.model.purchase.KeyTier
import com.lantania.model.purchase.KeyTierItem

class KeyTierMapper(
    private val episodeMapper: EpisodeMapper
) : Mapper<KeyTier, KeyTierApiData> {
    override fun mapApiDataToModel(data: KeyTierApiData) = KeyTier(
        unusedKeyCnt = data.unusedKeyCnt,
        remainingKeyCntToBuy = data.remainingKeyCntToBuy,
        fingerprint = data.fingerprint,
        keyTierItems = data.keyTierItems.map { item ->
            item.run {
                // unitPrice defaults to 0 when missing. isAll is true only for an item equal to
                // the list's last element whose keyCnt is not 1; for example, tiers of 1, 5 and 10
                // keys mark only the 10 tier, and a single tier of 1 key marks none. showWatchAd
                // is copied from the parent onto every item.
                KeyTierItem(
                    keyCnt = keyCnt,
                    retailPrice = retailPrice,
                    sellingPrice = sellingPrice,
                    unitPrice = unitPrice ?: 0F,
                    discountRate = discountRate,
                    isVisibleDealBadge = dealBadge,
                    episodeRange = episodeRange,
                    isAll = keyCnt != 1 && data.keyTierItems.last() == item,
                    showWatchAd = data.showWatchAd
                )
            }
        },
        episode = data.episode?.run { episodeMapper.mapApiDataToModel(this) },
        autoUnlock = data.autoUnlock
    )
}
