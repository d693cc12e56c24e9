/*
 * An overlay that inflates the loading layout into itself and raises itself by an elevation taken
 * from a dimension resource; because it is clickable and focusable, it takes the touches and focus
 * meant for views beneath it.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.resources18.ColorResources
import app.resources18.DimenRes
import app.resources18.LayoutIds

class LoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    init {
        inflate(context, LayoutIds.layout_loading, this)
        setTranslucent(true)
        isClickable = true
        isFocusable = true
        ViewCompat.setElevation(
            this,
            resources.getDimension(DimenRes.elevation_loading_layout)
        )
    }

    fun setTranslucent(state: Boolean) {
        // Passing true uses ColorResources.black_translucent_50 and false uses the platform's
        // transparent color; init starts the overlay translucent.
        setBackgroundResource(
            if (state) ColorResources.black_translucent_50 else android.R.color.transparent
        )
    }

}
