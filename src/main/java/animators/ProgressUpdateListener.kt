package animators

import android.animation.ValueAnimator
import com.lantania.ui.widget.LoadingFloatingActionButton

/**
 * Follows a loading animation on the button (kind 3: the progress ring grows and fades with the
 * animated value, 0.5 to 1 when shown and back when hidden).
 */
class ProgressUpdateListener(private val view: LoadingFloatingActionButton, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.indicator.scaleX = value
        view.indicator.scaleY = value
        view.indicator.alpha = value
    }
}
