/*
 * Vertical LinearLayoutManager whose smoothScrollToPosition uses an inner LinearSmoothScroller
 * tied to speedFactor, so programmatic scrolls cover an inch in a fixed time at any screen
 * density.
 */
package com.lantania.ui.recyclerview

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class FastScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    // Milliseconds taken to smooth-scroll one inch.
    private val speedFactor = 15f

    inner class SpeedScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Time per pixel is speedFactor divided by dots per inch: at 480 dpi, 15 / 480 = 0.03125
         * ms per pixel; missing metrics divide by 1.
         */
        override fun calculateSpeedPerPixel(display: DisplayMetrics?) = speedFactor / (display?.densityDpi ?: 1)
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val speedScroller = SpeedScroller(recyclerView.context as Context)

        speedScroller.targetPosition = position
        startSmoothScroll(speedScroller)
    }
}
