/*
 * Immutable value holding one key tier's counts, prices, discount and display flags.
 */
package com.lantania.model.purchase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyTierItem(
    val keyCnt: Int,
    val retailPrice: Int,
    val sellingPrice: Int,
    val unitPrice: Float,
    val discountRate: Int,
    val isVisibleDealBadge: Boolean,
    val episodeRange: String?,
    val isAll: Boolean,
    val showWatchAd: Boolean
) : Parcelable
