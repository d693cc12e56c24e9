/*
 * A FrameLayout with a centered square ImageView showing a CircularProgressDrawable. The drawable
 * runs while the visibility reported to onVisibilityChanged is VISIBLE and stops otherwise.
 */
package com.lantania.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.swiperefresh.CircularProgressDrawable
import app.swiperefresh.HexColor

class ListLoadingImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val loadingDrawable: CircularProgressDrawable

    init {
        // Uses the system display density rather than this context's resources. At density 3 the
        // child image is 66x66 px.
        val d = Resources.getSystem().displayMetrics.density
        loadingDrawable = CircularProgressDrawable(3 * d, 22 * d, HexColor.GRAY)
        val imageView = ImageView(context).apply {
            setImageDrawable(loadingDrawable)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        addView(imageView, LayoutParams((22 * d).toInt(), (22 * d).toInt()).apply {
            gravity = Gravity.CENTER
        })
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // changedView can be an ancestor, and visibility is that view's value, so hiding a parent
        // also stops the animation.
        super.onVisibilityChanged(changedView, visibility)
        // May be called from the super constructor before the drawable exists
        if (visibility == VISIBLE) {
            loadingDrawable?.start()
        } else {
            loadingDrawable?.stop()
        }
    }
}
