package app.support

import android.view.View

/**
 * Slides the support screen's bottom bar in once it has been laid out: it starts one full height
 * below its place and moves up over 250 ms. Removes itself after the first layout.
 */
class BottomBarLayoutListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        v.translationY = v.height.toFloat()
        v.animate().translationY(0.0f).setDuration(250).start()
    }
}
