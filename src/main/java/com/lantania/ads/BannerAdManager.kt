/*
 * Ties an ad banner to its host activity's lifecycle. A private observer holds the manager, a
 * banner key and a banner type. It forwards pause and resume to IronSource, calls hideBanner or
 * showBanner on the manager with that key, and unregisters itself on destroy.
 */
package com.lantania.ads

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ironsource.mediationsdk.IronSource

class BannerAdManager {

    private class BannerLifecycleEventObserver(
        private val bannerAdManager: BannerAdManager,
        private val bannerKey: String,
        private val bannerType: BannerType,
    ) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            val tmpBannerKey = bannerKey
            val tmpBannerAdManager = bannerAdManager
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    // Once removed, the destroyed lifecycle no longer holds this observer, or
                    // through it the manager.
                    source.lifecycle.removeObserver(this)
                }
                Lifecycle.Event.ON_PAUSE -> {
                    // The observer must be added to a FragmentActivity's lifecycle; any other
                    // owner makes this cast throw ClassCastException.
                    val activity = source as FragmentActivity
                    IronSource.onPause(activity)
                    tmpBannerAdManager.hideBanner(tmpBannerKey)
                }
                Lifecycle.Event.ON_RESUME -> {
                    val activity = source as FragmentActivity
                    IronSource.onResume(activity)
                    tmpBannerAdManager.showBanner(activity, true, tmpBannerKey, bannerType)
                }
                else -> {
                }
            }
        }

    }
}
