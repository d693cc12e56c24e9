/*
 * Hosts an IronSource banner supplied by a NativeAdManager and keeps the layout hidden until an ad
 * is ready. Assigning adManager registers this view as the manager's weak listener, moves the
 * manager's banner into the container and sets visibility from the load state. The manager then
 * calls back to add or remove banner views and to reveal the layout. viewMode switches the day and
 * night backgrounds.
 */
package com.lantania.ui.widget

import adbinding.NativeAdBinding
import adlayout.R
import ads.NativeAdManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.lantania.extensions.backgroundColor
import com.lantania.model.series.NovelSettings
import java.lang.ref.WeakReference

class EpisodeNativeAdLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    ConstraintLayout(context, attr, 0), NativeAdManager.NativeAdListener {
    private val binding: NativeAdBinding

    private val adContainer get() = binding.adContainer

    var adManager: NativeAdManager? = null
        set(value: NativeAdManager?) {
            val old = field
            // The old manager's listener is cleared only while it still points at this view, so a
            // manager already handed to another layout keeps its listener. The weak reference
            // means the manager does not keep this view alive.
            if (old != null && old !== value && old.listenerRef?.get() === this) {
                old.listenerRef = WeakReference(null)
            }
            value?.apply {
                listenerRef = WeakReference(this@EpisodeNativeAdLayout)
                // If bannerView returns null, the container keeps its current children.
                bannerView()?.let {
                    adContainer.run {
                        removeAllViews()
                        addView(it)
                    }
                }
                // The layout is visible only when loadState equals 3. Otherwise it stays hidden
                // until onNativeAdLoaded.
                binding.root.visibility = if (loadState == 3) View.VISIBLE else View.GONE
            }
            field = value
        }

    var viewMode: NovelSettings.ViewMode? = null
        set(value: NovelSettings.ViewMode?) {
            if (field != value) {
                field = value
                // A null mode falls back to DAY styling. The outer check skips all work when the
                // mode is unchanged.
                val vm = value ?: NovelSettings.ViewMode.DAY
                setBackgroundResource(vm.backgroundColor())
                adContainer.setBackgroundResource(
                    when (vm) {
                        NovelSettings.ViewMode.DAY -> R.drawable.bg_layout_native_ad
                        NovelSettings.ViewMode.NIGHT -> R.drawable.bg_layout_native_ad_night
                    },
                )
            }
        }

    init {
        // The binding is inflated attached to this view, and its root starts hidden.
        binding = NativeAdBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.visibility = View.GONE
    }

    override fun removeAdViews() {
        adContainer.removeAllViews()
    }

    override fun showAdView(adView: IronSourceBannerLayout, removeAllViewsFirst: Boolean) {
        adContainer.run {
            if (removeAllViewsFirst) {
                removeAllViews()
            }
            // Without the removal flag, a banner is added only to an empty container, so repeated
            // calls never stack banners.
            if (this.childCount == 0) {
                addView(adView)
            }
        }
    }

    override fun onNativeAdLoaded() {
        binding.root.visibility = View.VISIBLE
    }
}
