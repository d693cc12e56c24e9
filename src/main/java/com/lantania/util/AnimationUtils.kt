/*
 * Keeps one shared TimeInterpolator of each kind in a singleton, so animations reuse these
 * instances instead of allocating new ones.
 */
package com.lantania.util

import android.animation.TimeInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import animation.CompatInterpolator

object AnimationUtils {
    val LINEAR_INTERPOLATOR: TimeInterpolator = LinearInterpolator()
    /**
     * The three CompatInterpolator constants differ only in the integer they pass to its
     * constructor.
     */
    val FAST_OUT_SLOW_IN_INTERPOLATOR: TimeInterpolator = CompatInterpolator(1)
    val FAST_OUT_LINEAR_IN_INTERPOLATOR: TimeInterpolator = CompatInterpolator(0)
    val LINEAR_OUT_SLOW_IN_INTERPOLATOR: TimeInterpolator = CompatInterpolator(2)
    val DECELERATE_INTERPOLATOR: TimeInterpolator = DecelerateInterpolator()
}
