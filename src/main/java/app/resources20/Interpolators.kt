package app.resources20

import com.google.android.material.animation.AnimationUtils

internal object Interpolators {
    val INTERPOLATOR = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR
    /**
     * This alias is the same instance as INTERPOLATOR, so both always share one curve.
     */
    val INTERPOLATOR_ALIAS = INTERPOLATOR

    // The fast scroller's thumb slides in and out on these.
    val enter = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR
    val exit = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR
}
