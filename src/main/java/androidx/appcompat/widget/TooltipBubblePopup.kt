package androidx.appcompat.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import app.layout.Edge

/**
 * A one-line tooltip bubble shown in a popup window: the text resource on a rounded dark
 * background, dismissed by a tap. The edge says on which side of its anchor it stands; margin is
 * the bubble's inner spacing in dp.
 */
class TooltipBubblePopup(activity: Activity, val edge: Edge, @StringRes text: Int, margin: Int) : PopupWindow(
    TextView(activity).apply {
        val density = activity.resources.displayMetrics.density
        val padding = (margin * density).toInt()
        setText(text)
        setTextColor(Color.WHITE)
        setPadding(padding, padding / 2, padding, padding / 2)
        background = GradientDrawable().apply {
            setColor(Color.argb(230, 33, 33, 33))
            cornerRadius = 8 * density
        }
    },
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        isOutsideTouchable = true
        contentView.setOnClickListener { dismiss() }
    }
}
