/*
 * Makes a bottom sheet ignore drags and flings unless interactionEnabled is true. Each touch and
 * nested-scroll callback below is passed to BottomSheetBehavior only while the flag is on.
 * Otherwise the callback reports no interest, so the sheet stays in whatever state code puts it.
 */
package com.lantania.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * To use this behavior,
 * add `app:layout_behavior="com.lantania.ui.bottomsheet.LockedBottomSheetBehavior"`
 * to the bottom sheet view's attrs
 */
class LockedBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    /**
     * This two-argument constructor is the one CoordinatorLayout uses when the behavior is named
     * in layout XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Starts false, so a new behavior is locked. Changing it takes effect at the next callback.
     */
    var interactionEnabled = false

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout, child: V, event: MotionEvent
    ): Boolean =
        if (interactionEnabled) super.onInterceptTouchEvent(parent, child, event)
        else false

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float
    ): Boolean =
        if (interactionEnabled) super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
        else false


    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        // While locked, consumed is left untouched, so the whole scroll passes on to the scrolling
        // child.
        if (interactionEnabled) super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    /**
     * Returning false means CoordinatorLayout doesn't send the rest of that nested scroll to this
     * behavior.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean =
        if (interactionEnabled) super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
        else false


    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        if (interactionEnabled) super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        if (interactionEnabled) super.onTouchEvent(parent, child, event)
        else false
}
