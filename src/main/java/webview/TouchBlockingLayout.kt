/*
 * Frame layout that consumes every touch event reaching its own onTouchEvent, so none bubble up to
 * its parent.
 */
package webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchBlockingLayout : FrameLayout {
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	override fun onTouchEvent(evt: MotionEvent): Boolean {
		return true
	}
}
