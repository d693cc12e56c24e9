package tutorial

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.lantania.ui.dialog.EpisodeTutorialReadDialog

/**
 * Hands the touches on the read tutorial's "outside" view to the dialog's gesture detector, which
 * watches for the upward swipe.
 */
class OutsideTouchListener(private val dialog: EpisodeTutorialReadDialog) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = dialog.gestureDetector.onTouchEvent(event)
}
