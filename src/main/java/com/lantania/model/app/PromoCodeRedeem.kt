package com.lantania.model.app

import android.os.Parcelable
import com.lantania.model.series.Series
import kotlinx.parcelize.Parcelize

/**
 * What a redeemed promo code gives: ink (amount), a subscription to a series or to a collection's
 * seriesCount series.
 */
@Parcelize
data class PromoCodeRedeem(
    val collectionId: Long?,
    val subscribed: Boolean,
    val amount: Int,
    val series: Series?,
    val seriesCount: Int
) : Parcelable
