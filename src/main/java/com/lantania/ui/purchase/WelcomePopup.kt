package com.lantania.ui.purchase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shows a popup with [title] and [message] under [anchorView] (the ink shop's get-ink info item);
 * a tap anywhere outside it closes it.
 */
fun welcomePopup(activity: Activity, anchorView: View, title: String, message: String): PopupWindow {
    val content = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(TextView(activity).apply { text = title })
        addView(TextView(activity).apply { text = message })
    }
    return PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        isOutsideTouchable = true
        isFocusable = true
        showAsDropDown(anchorView)
    }
}

/** Dismisses [popup] when the observed lifecycle is destroyed, so it never outlives its screen. */
class PopupWindowObserver(private val popup: PopupWindow) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        popup.dismiss()
    }
}
