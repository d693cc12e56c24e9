package com.lantania.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Window
import androidx.annotation.DrawableRes

/**
 * A dialog whose window takes the given width and height (pixels or a LayoutParams constant) and
 * background drawable.
 */
class SizedDialog(
    context: Context,
    private val width: Int,
    private val height: Int,
    @DrawableRes private val backgroundResId: Int
) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(width, height)
        window?.setBackgroundDrawableResource(backgroundResId)
    }
}
