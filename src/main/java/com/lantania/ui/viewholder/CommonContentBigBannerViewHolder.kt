/*
 * Binds the big banner layout through data binding and keeps its video, image and promotion views
 * in step with a lifecycle reached only through a weak reference. registerLifecycle attaches a
 * lifecycle observer; on pause it may reload the side-by-side image and then calls resetState, and
 * on resume it re-attaches saved side-by-side content when a restore is pending. resetState stops
 * the video, puts the alpha values back to 1, hides the promotion and sound views and sets the
 * state fields back to their defaults. clearContent also detaches the video callbacks and clears
 * all three image views, leaving the holder blank for new data.
 */
package com.lantania.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lantania.model.CommonContentBigBannerViewHolderData
import content.ContentEventListener
import content.R
import contentbinding.CommonContentBigBannerViewHolderBinding
import image.ImageLoader
import holder.BaseViewHolder
import java.lang.ref.WeakReference

open class CommonContentBigBannerViewHolder<MODEL : CommonContentBigBannerViewHolderData>(
    parent: ViewGroup,
    val lifecycleRef: WeakReference<Lifecycle>,
    listener: ContentEventListener,
) : BaseViewHolder<MODEL, CommonContentBigBannerViewHolderBinding>(
    inflateBinding(parent),
    lifecycleRef,
    listener
) {
    companion object {
        const val VIEW_TYPE = 0
        /**
         * Passing false for attachToRoot means the parent is used only for layout params, so the
         * holder's owner must add the view itself.
         */
        private fun inflateBinding(parent: ViewGroup): CommonContentBigBannerViewHolderBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.common_content_big_banner_view_holder,
                parent,
                false
            )
        }
    }

    /**
     * These defaults (1, 1, 2, true) match the values resetState puts back, so a fresh holder and
     * a reset one start out the same.
     */
    var imageUrl: String? = null
    var playState: Int = 1
    var imageLoadState: Int = 1
    var layoutMode: Int = 2
    /**
     * While this is true, applyPromotionAlpha hides the promotion views whatever alpha it is
     * given.
     */
    var promotionHidden: Boolean = true

    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            with(binding.sideBySideView) {
                // Adding the content view at index 0 makes it the first child drawn, so it sits
                // below the view's other children. The flag is cleared even when no restore was
                // pending.
                if (pendingRestore) {
                    release()
                    restoreState(savedState)
                    addView(contentView, 0, contentView.layoutParams)
                }
                pendingRestore = false
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            // The image is loaded again as WEBP only in load states 2 and 3, and this happens
            // before resetState runs.
            if (imageLoadState == 2 || imageLoadState == 3) {
                ImageLoader.load(imageUrl, binding.sideBySideView.imageView, ImageLoader.Format.WEBP)
            }
            resetState()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Removing itself on destroy means the lifecycle no longer holds a reference to this
            // holder.
            owner.lifecycle.removeObserver(this)
        }
    }

    override fun clearContent() {
        resetState()
        with(binding.shaderMovieView) {
            // The callbacks and listeners are detached only when a video path was set; otherwise
            // only stop() is called, through resetState.
            if (!videoFilePath.isNullOrEmpty()) {
                mediaPlayerManager.stopPlayback(this)
                videoCallback = null
                setOnFirstSurfaceUpdateListener(null)
                setOnVideoStartedListener(null)
                setOnVideoEndedListener(null)
            }
        }
        with(binding) {
            thumbnailView.setImageResource(0)
            sideBySideView.imageView.setImageResource(0)
            logoView.setImageResource(0)
            ImageLoader.clear(thumbnailView, sideBySideView.imageView, logoView)
        }
    }

    override fun registerLifecycle() {
        super.registerLifecycle()
        // If the weakly held lifecycle has already been collected, no observer is added.
        lifecycleRef.get()?.addObserver(lifecycleObserver)
    }

    override fun unregisterLifecycle() {
        lifecycleRef.get()?.removeObserver(lifecycleObserver)
        resetState()
    }

    fun setContentAlpha(alpha: Float) {
        binding.apply {
            backgroundView.alpha = alpha
            overlayView.alpha = alpha
            shadeView.alpha = alpha
            sideBySideView.alpha = alpha
            titleView.alpha = alpha
        }
    }

    /**
     * Negative alpha hides the views and alpha above 1 shows them. Values from 0 to 1 inclusive
     * only change the alpha and not visibility, so a hidden view stays hidden at 0.5. The sound
     * button follows the same rule but ignores promotionHidden.
     */
    fun applyPromotionAlpha(alpha: Float) {
        binding.apply {
            if (promotionHidden || alpha < 0f) {
                promotionVideoTitle.visibility = View.GONE
                promotionVideoDescription.visibility = View.GONE
                promotionGradientView.visibility = View.GONE
            } else if (alpha > 1f) {
                promotionVideoTitle.visibility = View.VISIBLE
                promotionVideoDescription.visibility = View.VISIBLE
                promotionGradientView.visibility = View.VISIBLE
            } else {
                promotionVideoTitle.alpha = alpha
                promotionVideoDescription.alpha = alpha
                promotionGradientView.alpha = alpha
            }
        }
        if (alpha < 0f) binding.soundImageButton.visibility = View.GONE
        else if (alpha > 1f) binding.soundImageButton.visibility = View.VISIBLE
        else binding.soundImageButton.alpha = alpha
    }

    fun stopVideo() {
        binding.shaderMovieView.stop()
        binding.soundImageButton.visibility = View.GONE
    }

    fun resetState() {
        stopVideo()
        layoutMode = 2
        // A play state of 5 is kept, and any other value goes back to 1. imageLoadState below
        // follows the same rule.
        playState = if (playState == 5) {
            playState
        } else 1
        setContentAlpha(1f)
        binding.logoView.alpha = 1f
        // -1 falls into the hide branch for both the promotion views and the sound button.
        applyPromotionAlpha(-1f)
        binding.sideBySideView.reset()
        imageLoadState = if (imageLoadState == 5) {
            imageLoadState
        } else 1
    }
}
