/*
 * Stand-alone view helpers with no shared state. They run circular reveals in and out, find an
 * enclosing AppBarLayout's behavior and shift its offset, look up ViewPager2 fragments by tag,
 * fire an action when a child is visible, and wrap click listeners in debounced ones.
 */
package com.lantania.extensions

import android.animation.Animator
import android.graphics.Rect
import com.lantania.ui.widget.DebounceMenuItemClickListener
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.lantania.ui.widget.DebouncedClickListener
import kotlin.math.max

inline fun AppBarLayout.Behavior.correctOffset(additionalOffset: Int) {
    // An offset of zero is left alone; otherwise, for example, -40 with an additionalOffset of 10
    // becomes -50.
    if (topAndBottomOffset == 0) return

    val offset = topAndBottomOffset - additionalOffset
    setTopAndBottomOffset(offset)
}

fun View.enterReveal() {
    val revealAnim = ViewAnimationUtils.createCircularReveal(
        this,
        measuredWidth / 2, measuredHeight / 2,
        0f,
        max(width, height).toFloat() / 2
    )
    // Made visible before starting so the growing circle is drawn; its radius grows from 0 to half
    // the larger side.
    visibility = View.VISIBLE
    revealAnim.start()
}

fun View.exitReveal() {
    val revealAnim = ViewAnimationUtils.createCircularReveal(
        this,
        measuredWidth / 2, measuredHeight / 2,
        max(width, height).toFloat() / 2,
        0f
    )
    val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        // Hidden only when the shrinking circle finishes, so a cancelled animation leaves the view
        // visible.
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
    revealAnim.addListener(animatorListener)
    revealAnim.start()
}

fun View.findAppBarLayoutBehavior(): AppBarLayout.Behavior? {
    var vg = parent as? ViewGroup
    // Walks up through ViewGroup ancestors; the first AppBarLayout found decides the result, which
    // is null if its behavior is not an AppBarLayout.Behavior.
    while (vg != null) {
        if (vg is AppBarLayout) {
            return ((vg.layoutParams as? CoordinatorLayout.LayoutParams)
                ?.behavior as? AppBarLayout.Behavior)
        }
        vg = vg.parent as? ViewGroup
    }
    return null
}

fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // Looks up the tag "f" followed by the current item, e.g. "f2", and gives null when no
    // fragment has that tag.
    return fragmentManager.findFragmentByTag("f$currentItem")
}

fun ViewPager2.findFragmentAtPosition(
    fragmentManager: FragmentManager,
    position: Int
): Fragment? {
    return fragmentManager.findFragmentByTag("f$position")
}

fun NestedScrollView.onImpressed(
    scrollBounds: Rect,
    targetChild: View,
    condition: () -> Boolean,
    action: () -> Unit
) {
    // scrollBounds is first filled with this view's hit rect and then overwritten by
    // getLocalVisibleRect. The condition is checked first, so the visibility test is skipped when
    // it is false.
    getHitRect(scrollBounds)
    if (condition.invoke() && targetChild.getLocalVisibleRect(scrollBounds)) {
        action.invoke()
    }
}

fun View.setOnDebounceClickListener(listener: View.OnClickListener?) {
    // A null listener leaves any existing click listener in place.
    listener?.run {
        setOnClickListener(
            DebouncedClickListener(listener, 0)
        )
    }
}

fun View.setOnDebounceClickLowIntervalListener(listener: View.OnClickListener?) {
    listener?.run {
        setOnClickListener(
            DebouncedClickListener(
                listener,
                1
            )
        )
    }
}

fun Toolbar.setOnDebounceMenuItemClickListener(listener: Toolbar.OnMenuItemClickListener) {
    setOnMenuItemClickListener(DebounceMenuItemClickListener(listener))
}
