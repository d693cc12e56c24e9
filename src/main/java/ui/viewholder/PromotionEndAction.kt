/*
 * Callback object whose kind selects how a promotion holder handles the end of playback. Kind 0
 * only posts the holder's onPlayEnd to the main looper. Any other kind marks the media as ended
 * and, unless the frame is already closing or closed, fades the promotion overlay out and the
 * content back in over 400 ms. In every case it then restarts the video session and hides the
 * sound button.
 */
package ui.viewholder

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import app.collection.ui.PromotionBinding
import app.resources6.PromotionViewHolder
import com.lantania.ui.widget.FadeAnimatorListener
import com.lantania.util.AnimationUtils

/**
 * @see [VideoContentViewHolder]
 */
class PromotionEndAction(
    private val promotion: PromotionViewHolder,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> Handler(Looper.getMainLooper()).post(promotion::onPlayEnd)
            else -> {
                val binding = promotion.binding
                promotion.mediaState = PromotionPlayState.PromotionPlayEnd
                val frameState = promotion.frameState
                // The frame-state check keeps a second end event from starting another fade over
                // one that is already running.
                if (frameState != FrameState.FrameClosing && frameState != FrameState.FrameClosed) {
                    promotion.frameState = FrameState.FrameClosing
                    // The fade's floor for the content alpha is taken from the error image's
                    // current alpha.
                    val beforeAlpha = (binding as PromotionBinding).errorImage.alpha
                    ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                        addUpdateListener(PromotionFadeListener(beforeAlpha, promotion))
                        addListener(FadeAnimatorListener(promotion, 2))
                        duration = 400L
                        interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
                        start()
                    }
                }
                (binding as PromotionBinding).apply {
                    promotionVideo.startSession()
                    soundImageButton.visibility = View.GONE
                }
            }
        }
    }
}
