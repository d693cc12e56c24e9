package com.lantania.ui.widget

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

// Drops menu item clicks that come within 500 ms of the last accepted one; a dropped click is not
// handled.
class DebounceMenuItemClickListener(
    private val listener: Toolbar.OnMenuItemClickListener
) : Toolbar.OnMenuItemClickListener {
    companion object {
        private var lastClickTime = 0L
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime < lastClickTime + 500L) return false
        lastClickTime = currentTime
        return listener.onMenuItemClick(item)
    }
}
