package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Stands over the novel page while its text loads (NovelPageFragment fades it out once the page
 * has finished); like ComicPlaceholderView it fills at least one screen height.
 */
class NovelPlaceHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    init {
        minimumHeight = resources.displayMetrics.heightPixels
    }
}
