package com.lantania.extensions

import android.animation.Animator
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Xml
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.annotation.XmlRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rd.PageIndicatorView
import com.lantania.ui.widget.AdapterDataChangeObserver
import com.lantania.ui.widget.DebounceClickListener
import com.lantania.ui.widget.DebounceMenuItemClickListener
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import resources.BoolResources
import java.io.IOException
import kotlin.math.max

/**
 * The pivot becomes the origin, so drawing at (0, 0) lands at (px, py) with a uniform scale of sx.
 * This changes the canvas matrix, so callers save and restore around it.
 */
fun Canvas.applyScalePoint(px: Float, py: Float, sx: Float) {
    translate(px, py)
    scale(sx, sx)
}

/**
 * @param res  XML resource
 * @return The [AttributeSet] for the resource
 */
@Throws(IOException::class, XmlPullParserException::class)
fun Resources.getAttributeSetFromXml(@XmlRes res: Int): AttributeSet = Xml.asAttributeSet(
    getXml(res).apply {
        // Advance the parser to the root element so the returned AttributeSet reads its
        // attributes; an XML with no element stops at END_DOCUMENT instead of looping.
        var type: Int
        do {
            type = next()
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
    }
)

/** Returns the fragment shown at the current [ViewPager2] item. */
fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // fragments are tagged with "f" followed by the item position
    val fragmentTag = "f$currentItem"
    // Returns null when the fragment for this item has not been created yet.
    return fragmentManager.findFragmentByTag(fragmentTag)
}

fun ViewPager2.findFragmentAtPosition(fragmentManager: FragmentManager, position: Int): Fragment? {
    val fragmentTag = "f$position"
    return fragmentManager.findFragmentByTag(fragmentTag)
}

fun Resources.isTablet(): Boolean = getBoolean(BoolResources.isTablet)

fun View.setOnDebounceClickListener(listener: View.OnClickListener?) {
    // A null listener leaves any existing click listener in place rather than clearing it.
    if (listener != null) setOnClickListener(DebounceClickListener(listener))
}

fun Toolbar.setOnDebounceMenuItemClickListener(listener: Toolbar.OnMenuItemClickListener) = setOnMenuItemClickListener(DebounceMenuItemClickListener(listener))

fun PageIndicatorView.setViewPager2(pager: ViewPager2) {
    // The pager's adapter must be set first, or this throws.
    val adapter = pager.adapter ?: throw IllegalStateException("must be call after init ViewPager2 adapter")
    adapter.registerAdapterDataObserver(object : AdapterDataChangeObserver() {
        override fun onChanged() {
            count = adapter.itemCount
        }
    })
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selection = position
        }
    })
}

fun View.visibleOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun AppBarLayout.Behavior.correctOffset(removeSize: Int) {
    // An offset of zero leaves the bar where it is; otherwise the removed size is subtracted, e.g.
    // offset -100 with removeSize 20 becomes -120.
    if (topAndBottomOffset != 0) {
        topAndBottomOffset = topAndBottomOffset - removeSize
    }
}

fun Int.toViewPagerScrollState(): String {
    return when (this) {
        ViewPager2.SCROLL_STATE_DRAGGING -> "Dragging"
        ViewPager2.SCROLL_STATE_SETTLING -> "Settling"
        ViewPager2.SCROLL_STATE_IDLE -> "Idle"
        else -> "UNKNOWN"
    }
}

fun Int.toBottomSheetBehavior(): String {
    return when (this) {
        BottomSheetBehavior.STATE_EXPANDED -> "Expanded"
        BottomSheetBehavior.STATE_HALF_EXPANDED -> "Half-Expanded"
        BottomSheetBehavior.STATE_HIDDEN -> "Hidden"
        BottomSheetBehavior.STATE_COLLAPSED -> "Collapsed"
        BottomSheetBehavior.STATE_DRAGGING -> "Dragging"
        BottomSheetBehavior.STATE_SETTLING -> "Settling"
        else -> "UNKNOWN"
    }
}

/**
 * Walks up the ancestors to the nearest AppBarLayout. Returns null if there is none or if its
 * behavior is not an AppBarLayout.Behavior.
 */
fun View.findAppBarLayoutBehavior(): AppBarLayout.Behavior? {
    var view = parent as? ViewGroup

    while (view != null) {
        if (view is AppBarLayout) {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams

            val behavior = params?.behavior

            return behavior as? AppBarLayout.Behavior
        }

        view = view.parent as? ViewGroup
    }
    return null
}

/**
 * Circularly reveals a view when it first becomes visible.
 */
fun View.enterReveal() {
    // previously invisible view
    val myView = this

    // get the center for the clipping circle
    val cx = myView.measuredWidth / 2
    // Example: a 200x100 view gives a centre of (100, 50) and a radius of 100.
    val cy = myView.measuredHeight / 2

    // get the final radius for the clipping circle
    val finalRadius = max(width, height).toFloat() / 2

    // create the animator for this view (the start radius is zero)
    val anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0f, finalRadius)

    // make the view visible and start the animation
    myView.visibility = View.VISIBLE
    // The view is made visible before starting so the reveal is seen. createCircularReveal throws
    // if the view is not attached.
    anim.start()
}

/**
 * Circularly hides a view when it shrunk to zero, then the visibility will be set as [View.GONE].
 */
fun View.exitReveal() {
    // previously visible view
    val myView = this

    // get the center for the clipping circle
    val cx = myView.measuredWidth / 2
    val cy = myView.measuredHeight / 2

    // get the initial radius for the clipping circle
    val initialRadius = max(width, height).toFloat() / 2

    // create the animation (the final radius is zero)
    val anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, initialRadius, 0f)

    // make the view invisible when the animation is done
    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // GONE is set only in onAnimationEnd, after the circle has shrunk to zero.
            myView.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    })

    // start the animation
    anim.start()
}

/**
 * States and colors are paired by index. ColorStateList picks the first entry whose states match,
 * so a catch-all empty state array must come last.
 */
fun colorStateListOf(vararg mapping: Pair<IntArray, Int>): ColorStateList {
    val states = mapping.map { it.first }.toTypedArray()
    val colors = mapping.map { it.second }.toIntArray()
    return ColorStateList(states, colors)
}
