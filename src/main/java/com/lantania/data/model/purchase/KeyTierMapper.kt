package com.lantania.data.model.purchase

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.series.EpisodeMapper
import com.lantania.model.purchase.KeyTier
import com.lantania.model.purchase.KeyTierItem

class KeyTierMapper(val episodeMapper: EpisodeMapper) : Mapper<KeyTierEntity, KeyTier> {
    override fun mapToModel(data: KeyTierEntity) = with(data) {
        // The episode is mapped only when present; otherwise it stays null.
        KeyTier(
            unusedKeyCnt = unusedKeyCnt,
            remainingKeyCntToBuy = remainingKeyCntToBuy,
            fingerprint = fingerprint,
            keyTierItems = keyTierItems.map {
                // isAll marks only the final item, and not when that item holds one key.
                // Items are matched to the last one with ==, not by index. A missing unitPrice
                // becomes 0.
                KeyTierItem(
                    keyCnt = it.keyCnt,
                    retailPrice = it.retailPrice,
                    sellingPrice = it.sellingPrice,
                    unitPrice = it.unitPrice ?: 0f,
                    discountRate = it.discountRate,
                    isVisibleDealBadge = it.dealBadge,
                    episodeRange = it.episodeRange,
                    isAll = it.keyCnt != 1 && it == keyTierItems.last(),
                    showWatchAd = false

                )
            },
            episode = episode?.let { episodeMapper.mapToModel(it) },
            autoUnlock = autoUnlock
        )
    }
}
