/*
 * Frame layout that stacks a FloatingActionButton over an indeterminate progress ring slightly
 * larger than it. Setting loadingVisibility runs a one-second animation to show or hide the ring.
 * The button is built from an XML resource's attributes, then sized and tinted from this view's
 * styled attributes in init. The frame itself, not the inner button, takes clicks and focus, and
 * it supplies a FabBehavior to its coordinating parent.
 */
package com.lantania.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Xml
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import animators.ProgressUpdateListener
import androidx.coordinatorlayout.widget.CoordinatorLayout.AttachedBehavior as BehaviorProvider
import behavior.FabBehavior
import com.google.android.material.progressindicator.CircularProgressIndicator
import util.AppServiceLocator.colorFromAttr
import display.AppServiceLocator.density
import com.google.android.material.floatingactionbutton.FloatingActionButton as CustomSizeFab
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import com.lantania.R

abstract class LoadingFloatingActionButton
@Throws(IOException::class, XmlPullParserException::class)
constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), BehaviorProvider {

    // Starts invisible; init makes it visible with a fixed progress only in edit mode.
    val indicator = CircularProgressIndicator(context, null).apply {
        isIndeterminate = true
        setIndicatorInset(0)
        visibility = View.INVISIBLE
        layoutParams = LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.gravity = Gravity.CENTER
        }
    }

    // Advances bgm_fab to its first start tag and passes that parser to the button constructor as
    // its attribute set. The finally block closes the parser even if construction throws.
    val fab = resources.getXml(R.xml.bgm_fab).let { parser ->
        try {
            // Advance to the root start tag so the parser can serve as an AttributeSet
            var type = 0
            while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                type = parser.next()
            }
            CustomSizeFab(
                context,
                Xml.asAttributeSet(parser)
            )
        } finally {
            parser.close()
        }
    }.apply {
        layoutParams = LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).also {
            (it as? LayoutParams)?.gravity = Gravity.CENTER
        }
        // With the inner button neither clickable nor focusable, the frame, made clickable and
        // focusable in init, handles both.
        isFocusable = false
        isClickable = false
    }

    var fabIcon: Drawable?
        get() = fab.drawable
        set(value) {
            fab.setImageDrawable(value)
        }

    var loadingVisibility: Boolean = false
        set(value) {
            // Assigning the current value returns early, so repeating true or false never starts a
            // second animation.
            if (field == value) return

            field = value
            if (value) {
                // Both directions run between 0.5 and 1 over 1000 ms with ProgressUpdateListener
                // given 3. Only the end listener's argument differs: 0 when showing, 1 when
                // hiding.
                ValueAnimator.ofFloat(0.5f, 1f).apply {
                    duration = 1000L
                    addUpdateListener(
                        ProgressUpdateListener(
                            this@LoadingFloatingActionButton, 3
                        )
                    )
                    addListener(
                        LoadingAnimatorListener(this@LoadingFloatingActionButton, 0)
                    )
                    start()
                }
            } else {
                ValueAnimator.ofFloat(1f, 0.5f).apply {
                    duration = 1000L
                    addUpdateListener(
                        ProgressUpdateListener(
                            this@LoadingFloatingActionButton, 3
                        )
                    )
                    addListener(
                        LoadingAnimatorListener(this@LoadingFloatingActionButton, 1)
                    )
                    start()
                }
            }
        }

    init {
        isClickable = true
        isFocusable = true
        elevation = 6F * density()

        context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingFloatingActionButton, 0, 0
        ).apply {

            val iconSrc = getDrawable(R.styleable.LoadingFloatingActionButton_android_src)
            // Falls back to default_fab_size when fabCustomSize is absent; the same size feeds the
            // ring below.
            val fabSize = getDimensionPixelSize(
                R.styleable.LoadingFloatingActionButton_fabCustomSize,
                resources.getDimensionPixelSize(R.dimen.default_fab_size)
            )
            val iconTint = getColorStateList(R.styleable.LoadingFloatingActionButton_iconTint)
            val bgTint = getColorStateList(R.styleable.LoadingFloatingActionButton_backgroundTint)
            val trackThickness = getDimensionPixelSize(
                R.styleable.LoadingFloatingActionButton_trackThickness,
                resources.getDimensionPixelSize(R.dimen.default_track_thickness)
            )

            val indicatorColor = getColor(
                R.styleable.LoadingFloatingActionButton_indicatorColor,
                colorFromAttr(context, R.attr.colorPrimary)
            )

            fab.setImageDrawable(iconSrc)
            fab.setCustomSize(fabSize)
            fab.imageTintList = iconTint
            fab.backgroundTintList = bgTint

            indicator.setTrackThickness(trackThickness)
            // A track on each side: a 56-pixel button with 4-pixel tracks gives a 64-pixel ring.
            indicator.setIndicatorSize(fabSize + 2 * trackThickness)
            indicator.setIndicatorColor(indicatorColor)

            recycle()
        }
        // The indicator is added first, so the button draws over it and only the ring's edge
        // shows.
        addView(indicator)
        addView(fab)

        if(isInEditMode) {
            indicator.visibility = View.VISIBLE
            indicator.setProgress(80)
        }
    }


    // Creates a new FabBehavior, bound to this view, on every call.
    override fun getBehavior(): FabBehavior {
        return FabBehavior(this)
    }

}
