package com.lantania.ui.dialog

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.lantania.model.app.PromoCodeRedeem

/**
 * RedeemRewardDialog's argument: what the redeemed promo code gave.
 */
data class RedeemRewardDialogArgs(val promoCode: PromoCodeRedeem) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("promoCode", promoCode) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedeemRewardDialogArgs {
            bundle.classLoader = RedeemRewardDialogArgs::class.java.classLoader
            val promoCode = BundleCompat.getParcelable(bundle, "promoCode", PromoCodeRedeem::class.java)
                ?: throw IllegalArgumentException("Argument \"promoCode\" is missing and does not have an android:defaultValue")
            return RedeemRewardDialogArgs(promoCode)
        }
    }
}
