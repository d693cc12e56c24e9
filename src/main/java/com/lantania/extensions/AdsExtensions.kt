/*
 * Helpers for building a LevelPlay banner view and for finding the FragmentActivity behind a
 * context. createBanner wraps configuration and construction in one try, so any failure becomes a
 * logged null, and getActivity walks wrapped contexts outward until it finds an activity.
 */
package com.lantania.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.unity3d.mediation.LevelPlayAdSize
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import logging.Logger

fun Activity.createBanner(
    size: LevelPlayAdSize,
    adUnitId: String,
    placement: String?
): LevelPlayBannerAdView? = try {
    // A plain BANNER size is replaced by an adaptive size computed from this activity, keeping
    // BANNER if none is returned, and other sizes pass through unchanged. A placement name is set
    // only when placement is non-null.
    LevelPlayBannerAdView.Config.Builder()
        .setAdSize(
            size.takeIf { size != LevelPlayAdSize.BANNER }
                ?: LevelPlayAdSize.createAdaptiveAdSize(this) ?: size
        )
        .let { builder -> placement?.let { builder.setPlacementName(it) } ?: builder }
        .build()
        .let { config ->
            LevelPlayBannerAdView(this, adUnitId, config)
        }
} catch (e: Exception) {
    // Logger's tag is cleared and the exception is logged at ERROR level before null is returned,
    // so callers must handle a missing banner.
    Logger.clearTag()
    Logger.log(Log.ERROR, e, null)
    null
}

@Suppress("KotlinConstantConditions")
fun Context.getActivity(): FragmentActivity? {
    // Searching up the Context hierarchy
    var context = this
    // Each wrapper is checked and then unwrapped through baseContext, and the loop ends at the
    // first context that is not a wrapper.
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            return context
        }
        context = context.baseContext
    }

    return null
}
