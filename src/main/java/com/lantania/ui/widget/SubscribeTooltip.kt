/*
 * Container that inflates the subscribe tooltip layout straight into itself when constructed and
 * adds no other behavior.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import series.LayoutIds

class SubscribeTooltip(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    init {
        inflate(context, LayoutIds.layout_tooltip_subscribe, this)
    }
}
