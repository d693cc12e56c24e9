package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that shows at most [collapsedLines] lines until it is expanded. [collapsed] is null while
 * the text fits in those lines (nothing to expand), else whether it is cut short now. Taps are
 * handled by the click listeners the screens set (they call [setCollapsed] or [toggleListener]).
 */
class ReadMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun interface OnToggleListener {
        fun onToggle(collapsed: Boolean)
    }

    var toggleListener: OnToggleListener? = null
    var expandMode: ExpandMode = ExpandMode.EXPAND
    var collapsedLines: Int = 3

    private var collapsedState: Boolean? = null
    val collapsed: Boolean? get() = collapsedState

    /** Checked while the text is cut short (the same as [collapsed]). */
    val isChecked: Boolean? get() = collapsedState

    /** The whole content, as the dialog shows it. */
    var dialogText: CharSequence = ""
        private set

    /** Shows [text] in full, then cuts it to [collapsedLines] once laid out if it is longer. */
    fun setContentText(text: CharSequence?) {
        dialogText = text ?: ""
        collapsedState = null
        maxLines = Int.MAX_VALUE
        setText(text)
        post {
            if (collapsedState == null && lineCount > collapsedLines) setCollapsed(true)
        }
    }

    /** The text colour (the top comments follow the novel view mode). */
    fun setContentTextColor(color: Int) = setTextColor(color)

    fun setCollapsed(collapsed: Boolean) {
        collapsedState = collapsed
        maxLines = if (collapsed) collapsedLines else Int.MAX_VALUE
    }
}
