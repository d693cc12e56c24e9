/*
 * Stacks a video view under an image view and switches between them as this view is attached and
 * detached. Styled attributes pick the image view type and the scaling given to both views. Three
 * flags make each step run once: isVideoRemoved guards releaseVideo, readyToVideo guards
 * prepareVideo and isImageShown guards showImage. Detaching releases the video and stops its
 * player, and the next attach shows the image, prepares again with the stored loop flag and
 * re-adds the video view if it was removed.
 */
package com.lantania.ui.widget.gl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.lantania.ui.widget.FitHeightImageView
import com.lantania.ui.widget.SideBySideFitWidthImageView
import app.di.WorkerComponentImpl
import glview.SideBySideVideoView
import glview.VideoControlListener
import player.VolumeController
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.resources18.StyleableRes
import dagger.hilt.internal.GeneratedComponentManager

class SideBySideView : FrameLayout, GeneratedComponentManager<Any> {

    val imageView: AppCompatImageView
    val videoView: SideBySideVideoView

    var transitionDuration = 0
    var readyToVideo = false
        private set
    var playable = false
    var loop = false
    var videoControlListener: VideoControlListener? = null
    var keepEndState = false
    private var isImageShown = false
    var isScaleTop = false
    var useParallax = true
    private var isVideoRemoved = false

    private var componentManager: ViewComponentManager? = null

    private var injected = false

    lateinit var mediaPlayerManager: VolumeController

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

        // Resolves the media player manager from the view's generated component.
        if (!isInEditMode && !injected) {
            injected = true
            mediaPlayerManager = (generatedComponent() as WorkerComponentImpl)
                .singletonComponent.mediaPlayerManagerProvider.get() as VolumeController
        }

        transitionDuration = 50
        val styledAttributes =
            context.obtainStyledAttributes(attrs, StyleableRes.SideBySideView)
        val imageSrc =
            styledAttributes.getResourceId(StyleableRes.SideBySideView_sbs_image_src, -1)
        val scaleType = styledAttributes.getInt(
            StyleableRes.SideBySideView_sbs_image_view_type,
            0
        )
        useParallax = styledAttributes.getBoolean(StyleableRes.SideBySideView_sbs_use_parallax, true)
        isScaleTop = styledAttributes.getBoolean(StyleableRes.SideBySideView_sbs_scale_top, false)
        val halfHeight =
            styledAttributes.getFloat(StyleableRes.SideBySideView_sbs_half_height, 0f)
        // Recycled only after every attribute is read, since a TypedArray must not be used after
        // recycle.
        styledAttributes.recycle()
        // sbs_image_view_type 0 gives the fit-width view, whose vertical scale type follows
        // sbs_scale_top; any other value gives FitHeightImageView.
        imageView = if (scaleType == 0) {
            SideBySideFitWidthImageView(context).also {
                it.scaleType = ImageView.ScaleType.MATRIX
                it.verticalScaleType = if (isScaleTop) 0 else 2
            }
        } else {
            FitHeightImageView(context, null).also {
                it.scaleType = ImageView.ScaleType.MATRIX
            }
        }

        videoView = SideBySideVideoView(context, null)

        // sbs_scale_top overrides the attribute: with type 1 and scale top set, the image is a
        // FitHeightImageView but the video gets 3.
        videoView.scaleType = if (isScaleTop) 3 else scaleType
        videoView.setHalfHeight(halfHeight)
        if (imageSrc != -1) {
            imageView.setImageResource(imageSrc)
        }
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The video is added first, so the image view added after it draws on top.
        addView(
            videoView,
            layoutParams
        )
        addView(
            imageView,
            layoutParams
        )
        // In edit mode there is no player, so the preview shows only the image.
        if (isInEditMode) {
            showImage()
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    fun releaseVideo(withReleaseTexture: Boolean) {
        // Further calls return here until onAttachedToWindow clears the flag.
        if (isVideoRemoved) {
            return
        }
        isVideoRemoved = true
        // Cleared so that a later showImage is not skipped.
        isImageShown = false
        imageView.visibility = VISIBLE
        videoView.visibility = INVISIBLE
        // Only with withReleaseTexture is the video view taken out of the layout;
        // onDetachedFromWindow passes false, so the view stays.
        if (withReleaseTexture) {
            if (videoView.parent != null) {
                removeView(videoView)
            }
        }
        readyToVideo = false
        // Stops playback through the video view's own controller, not through this view's.
        videoView.mediaPlayerManager.stop(videoView)
        videoView.setOnFirstSurfaceUpdateListener(null)
        videoView.onVideoStartedListener = null
        videoView.onVideoEndedListener = null
    }

    fun prepareVideo(withLoop: Boolean) {
        // releaseVideo resets readyToVideo, so this runs once per attach cycle.
        if (readyToVideo) {
            return
        }
        readyToVideo = true
        // Stored so that onAttachedToWindow can pass it in again after a release.
        loop = withLoop
        transitionDuration = 50

        videoView.onVideoStartedListener = {

        }

        videoView.setOnFirstSurfaceUpdateListener {
        }
        videoView.onVideoEndedListener = {
            videoControlListener?.onVideoEnded()
        }
    }

    fun showImage() {
        if (isImageShown) {
            return
        }
        isImageShown = true
        imageView.visibility = VISIBLE
        videoView.visibility = INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only a view whose video was released by a detach is restored; the first attach skips
        // this block.
        if (isVideoRemoved) {
            showImage()
            prepareVideo(loop)
            if (videoView.parent == null) {

                // Index 0 puts the video back under the image, with the layout params it had
                // before it was removed.
                addView(videoView, 0, videoView.layoutParams)
            }
        }
        // Reset so that the next detach releases the video again.
        isVideoRemoved = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseVideo(false)
    }

}
