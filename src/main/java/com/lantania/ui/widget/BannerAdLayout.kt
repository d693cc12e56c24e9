/*
 * Hosts a banner ad inside an inflated NativeAdBinding layout and reacts to banner callbacks and
 * to reading view-mode changes. Assigning adManager registers this view, through a weak reference
 * under bannerKey, as a listener of the BannerAdManager returned for BannerKind.INSTANCE. The
 * manager then drives visibility and the container's children through the listener methods.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import ads3.AdRouter
import ads3.BannerAdManager
import ads3.BannerKind
import ads3.LevelPlayBannerListener
import com.lantania.extensions.backgroundColor
import com.lantania.model.series.NovelSettings
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import app.databinding.NativeAdBinding
import app.novel.view.ViewModeHolder
import app.resources20.DrawableRes
import app.resources20.LayoutIds
import java.lang.ref.WeakReference

class BannerAdLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), LevelPlayBannerListener, ViewModeHolder {
    val binding: NativeAdBinding =
        NativeAdBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Hex string of this object's hash code, used as this view's key in the manager's listener
     * map.
     */
    val bannerKey = hashCode().toString(16)
    override var viewMode: NovelSettings.ViewMode? = null

    var adManager: AdRouter? = null
        set(value) {
            // Setting null only clears the field and does not touch the listener map.
            if (value != null) {
                val adManager = value.getHandler(BannerKind.INSTANCE) as BannerAdManager
                adManager.listeners[bannerKey] = WeakReference(this)
            }
            field = value
        }

    init {
        // Starts hidden. onBannerStateChanged shows the root and onBannerClosed hides it again.
        binding.root.visibility = GONE
    }

    /**
     * Clears any previous banner so that the next state change can add a fresh one.
     */
    override fun onBannerAdReady() {
        binding.adContainer.removeAllViews()
    }

    override fun onBannerClosed() {
        binding.root.visibility = View.GONE
    }

    override fun onBannerStateChanged(
        view: LevelPlayBannerAdView?,
        removeChildren: Boolean
    ) {
        with(binding.adContainer) {
            if (removeChildren) removeAllViews()

            // A view is added only into an empty container, so without removeChildren, repeated
            // calls keep the first banner.
            if (childCount == 0) addView(view)
        }
        binding.root.visibility = View.VISIBLE
    }

    /**
     * Restyles the root and the ad container only when updateViewMode reports a change, and
     * returns that result to the caller.
     */
    fun onViewModeChanged(viewMode: NovelSettings.ViewMode): Boolean {
        val hasModeUpdated = updateViewMode(viewMode)

        if (hasModeUpdated) {
            setBackgroundResource(
                viewMode.backgroundColor()
            )

            with(binding.adContainer) {
                setBackgroundResource(
                    when (viewMode) {
                        NovelSettings.ViewMode.DAY -> DrawableRes.bg_layout_native_ad
                        NovelSettings.ViewMode.NIGHT -> DrawableRes.bg_layout_native_ad_night
                    }
                )
            }
        }
        return hasModeUpdated
    }
}
