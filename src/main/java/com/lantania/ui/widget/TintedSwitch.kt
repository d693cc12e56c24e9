/*
 * SwitchCompat built with the app compat switch style and without an enforced switch width, which
 * requests a new layout pass each time it is attached to a window.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.SwitchCompat

class TintedSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs, R.attr.switchStyle) {
    init {
        // Don't enforce the switch width
        setEnforceSwitchWidth(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestLayout()
    }
}
