/*
 * Sizes a header from an Int animation and moves the parent's app bar behavior by each frame's
 * change, so the scroll offset tracks the header's height.
 */
package com.lantania.ui.widget

import android.animation.ValueAnimator
import com.lantania.extensions.correctOffset
import com.lantania.extensions.findAppBarLayoutBehavior

class AppBarOffsetAnimatorListener(
    parent: SeriesPostHeaderLayout,
    private val view: SeriesPostHeaderLayout,
) : ValueAnimator.AnimatorUpdateListener {

    private val behavior = parent.findAppBarLayoutBehavior()
    private var lastOffset = 0

    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as Int).also {
            // Passes the step, not the total: from 40 to 60 the offset is corrected by 20. Since
            // lastOffset starts at 0, the first frame applies the whole animated value.
            behavior?.correctOffset(it - lastOffset)
            lastOffset = it
            view.layoutParams.height = it
            view.requestLayout()
        }
    }
}
