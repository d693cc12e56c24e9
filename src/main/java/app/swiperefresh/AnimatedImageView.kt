/*
 * Image view that forwards its animation start and end callbacks to an optional listener and lets
 * a ShapeDrawable background be recolored.
 */
package app.swiperefresh

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView

class AnimatedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var animationListener: Animation.AnimationListener? = null

    override fun onAnimationEnd() {
        super.onAnimationEnd()
        animationListener?.onAnimationEnd(animation)
    }

    override fun onAnimationStart() {
        super.onAnimationStart()
        animationListener?.onAnimationStart(animation)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only a ShapeDrawable background has its paint color set. With any other background, or none,
     * the call changes nothing, and the superclass method is not called.
     */
    override fun setBackgroundColor(color: Int) {
        if (background is ShapeDrawable) {
            (background as ShapeDrawable).paint.color = color
        }
    }
}
