package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Container of the next-episode card at the end of a novel page (fragment_page_novel). */
class NextEpisodeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
