package com.lantania.ui.widget

import android.view.View

// Drops clicks that come too soon after the last one; the last click time is shared by all instances.
// Mode 0 waits 500 ms between clicks, any other mode waits 300 ms.
class DebouncedClickListener(
    private val listener: View.OnClickListener,
    private val mode: Int
) : View.OnClickListener {
    /**
     * These are static, so a click in one view blocks clicks in every other view that uses the
     * same mode.
     */
    companion object {
        private var lastClickTime500 = 0L
        private var lastClickTime300 = 0L
    }

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (mode == 0) {
            // The >= lets a click exactly 500 ms later through. The time is stored only for clicks
            // that are accepted.
            if (currentTime >= lastClickTime500 + 500L) {
                lastClickTime500 = currentTime
                listener.onClick(v)
            }
        } else if (currentTime >= lastClickTime300 + 300L) {
            lastClickTime300 = currentTime
            listener.onClick(v)
        }
    }
}
