/*
 * Stacks one full-width view per image in a vertical column, giving each view a height that keeps
 * its image's aspect ratio at the screen's width. Until a non-empty list is assigned, the only
 * child is the placeholder view added at construction. Assigning a different non-empty list
 * replaces every child, placeholder included.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lantania.model.Image
import timber.log.Timber
import kotlin.math.round

class ComicContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs, 0) {

    init {
        orientation = VERTICAL
        addView(ComicPlaceholderView(context))
    }

    var comicContents: List<Image>? = null
        set(value) {
            // Assigning a list equal to the current one does nothing. Null or empty is stored but
            // leaves the current children in place.
            if (field != value) {
                field = value
                if (value != null && !value.isEmpty())
                    setContents(value)
            }
        }

    private fun setContents(contents: List<Image>) {
        Timber.d("setContent = $contents")
        removeAllViews()
        contents.forEach {
            with(ComicContentView(context)) {
                val screenWidth = resources.displayMetrics.widthPixels
                // For example, a 1080 px wide screen and a 720×1600 image give a ratio of 1.5 and
                // a height of 2400.
                val ratio = screenWidth.toFloat() / it.width
                val newSize = round(it.height * ratio).toInt()
                Timber.d("original = [${it.width}, ${it.height}]")
                Timber.d("ratio = $ratio")
                Timber.d("calculated = [$screenWidth, $newSize]")
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newSize)
                // the view is sized before the image is set
                image = it
                addView(this)
            }
        }
    }

}
