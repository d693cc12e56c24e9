/*
 * On each frame of a fade whose value runs from 1 to 0, sets the promotion overlay alpha to that
 * value and the content and error image alpha to the larger of the start alpha and one minus the
 * value.
 */
package ui.viewholder

import android.animation.ValueAnimator
import app.collection.ui.PromotionBinding
import ui.viewholder.VideoContentViewHolder as PromotionViewHolder

class PromotionFadeListener(
    private val beforeAlpha: Float,
    private val promotion: PromotionViewHolder
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val v = animation.animatedValue as Float
        // Example: with beforeAlpha 0.3, a value of 0.9 gives max(0.3, 0.1) = 0.3, and a value of
        // 0.2 gives 0.8.
        val contentAlpha = beforeAlpha.let {
            val invertVal = 1.0f - v
            if (invertVal < it) it else invertVal
        }

        promotion.setContentAlpha(contentAlpha)
        (promotion.binding as PromotionBinding).errorImage.alpha = contentAlpha
        promotion.setPromotionAlpha(v)
    }
}
