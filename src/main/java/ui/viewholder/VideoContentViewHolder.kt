/*
 * Holder for a promotion layout that plays a video over a card. It tracks playback, character and
 * frame state and drives the alphas of two view groups, the card content and the promotion
 * overlay. Video start and end callbacks, PromotionEndAction and PromotionFadeListener change
 * these states and alphas. resetState returns everything to the closed state with the content
 * fully visible. Both recycle and stopCollecting call resetState, and recycle also detaches the
 * video view and clears the loaded images.
 */
package ui.viewholder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.collection.ui.PromotionBinding
import app.image2.ImageLoader
import app.resources6.CommonContentListener
import java.lang.ref.WeakReference

/**
 * @see [LifecycleViewHolder]
 */
abstract class VideoContentViewHolder(
    binding: ViewDataBinding,
    lifecycleRef: WeakReference<LifecycleOwner>,
    callback: CommonContentListener
) : LifecycleViewHolder(binding, lifecycleRef, callback) {
    /**
     * mediaState and characterState keep NoVideoResource through resetState; any other value goes
     * back to Init.
     */
    var mediaState: PromotionPlayState? = null
    var characterState: CharacterPlayState? = null

    var frameState: FrameState? = null
    /**
     * When true, setPromotionAlpha keeps the title, description and gradient hidden for any alpha,
     * but the sound button still follows the alpha.
     */
    var promotionDisabled = false

    override fun recycle() {
        resetState()

        fun resetVideoView() {
            with((binding as PromotionBinding).promotionVideo) {
                // Only a view with a video path holds a session to release; clearing the path and
                // listeners stops a reused holder from getting callbacks for its previous video.
                if (videoFilePath.isNullOrEmpty() == false) {
                    mediaPlayerManager.releaseSession(this)
                    videoFilePath = null
                    setOnFirstSurfaceUpdateListener(null)
                    onVideoStartedListener = null
                    onVideoEndedListener = null
                }
            }
        }

        with(binding as PromotionBinding) {
            resetVideoView()
            backgroundImage.setImageResource(0)
            sideBySideView.imageView.setImageResource(0)
            errorImage.setImageResource(0)
            ImageLoader.clear(backgroundImage, sideBySideView.imageView, errorImage)
        }
    }

    override fun stopCollecting() {
        super.stopCollecting()
        resetState()
    }

    fun setContentAlpha(alpha: Float) {
        (binding as PromotionBinding).apply {
            badgeList.alpha = alpha
            backgroundContainer.alpha = alpha
            gradientView.alpha = alpha
            sideBySideView.alpha = alpha
            titleView.alpha = alpha
        }
    }

    /**
     * Values outside 0 to 1 act as commands: below 0 hides the overlay views, above 1 shows them,
     * and 0 to 1 sets their alpha without changing visibility.
     */
    fun setPromotionAlpha(alpha: Float) {
        (binding as PromotionBinding).apply {
            if (promotionDisabled || alpha < 0f) {
                promotionTitle.visibility = View.GONE
                promotionDescription.visibility = View.GONE
                promotionGradient.visibility = View.GONE
            } else if (alpha > 1f) {
                promotionTitle.visibility = View.VISIBLE
                promotionDescription.visibility = View.VISIBLE
                promotionGradient.visibility = View.VISIBLE
            } else {
                promotionTitle.alpha = alpha
                promotionDescription.alpha = alpha
                promotionGradient.alpha = alpha
            }

            if (alpha < 0f) soundButton.visibility = View.GONE
            else if (alpha > 1f) soundButton.visibility = View.VISIBLE
            else soundButton.alpha = alpha
        }
    }

    /**
     * The promotion video shows its first frame: its title, description and sound button appear.
     */
    fun onPromotionVideoStart() {
        mediaState = PromotionPlayState.PromotionPlaying
        // 2f makes the overlay views visible and 1f then sets their alpha to full, because the
        // in-range case alone would not change visibility.
        setPromotionAlpha(2f)
        setPromotionAlpha(1f)
    }

    /**
     * The promotion video ended: on the main thread, its overlays hide, its session is reset and
     * the content shows fully again.
     */
    fun onPromotionVideoEnd() {
        // Posting to the root view runs the reset on the main thread even when the end callback
        // arrives on another thread.
        binding.root.post {
            mediaState = PromotionPlayState.PromotionPlayEnd
            frameState = FrameState.FrameClosed
            setContentAlpha(1f)
            setPromotionAlpha(-1f)
            (binding as PromotionBinding).promotionVideo.startSession()
        }
    }

    fun resetState() {
        (binding as PromotionBinding).apply {
            promotionVideo.startSession()
            soundButton.visibility = View.GONE
            frameState = FrameState.FrameClosed
            if (mediaState != PromotionPlayState.NoVideoResource) mediaState = PromotionPlayState.Init
            setContentAlpha(1f)
            // errorImage is restored on its own because setContentAlpha does not include it, while
            // the end fade does change it.
            errorImage.alpha = 1f
            setPromotionAlpha(-1f)
            sideBySideView.releaseVideo(true)
            if (characterState != CharacterPlayState.NoVideoResource) characterState = CharacterPlayState.Init
        }
    }
}
