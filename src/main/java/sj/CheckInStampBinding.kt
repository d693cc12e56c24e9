package sj

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** A day stamp's views: the stamp's background and, over it, the container of its content. */
class CheckInStampBinding(
    private val root: FrameLayout,
    val stampBg: View,
    val container: FrameLayout
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): CheckInStampBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            val stampBg = View(context).also { root.addView(it, FrameLayout.LayoutParams(match, match)) }
            val container = FrameLayout(context).also { root.addView(it, FrameLayout.LayoutParams(match, match)) }
            if (attachToParent) parent.addView(root, ViewGroup.LayoutParams(match, match))
            return CheckInStampBinding(root, stampBg, container)
        }
    }
}
