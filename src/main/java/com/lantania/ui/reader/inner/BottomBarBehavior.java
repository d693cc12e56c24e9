/*
 * Hides the attached view once a vertical nested scroll has travelled further down than the view's
 * height, and shows it again as soon as scrolling turns upward. onStartNestedScroll accepts only
 * vertical scrolls, and onNestedPreScroll keeps a signed running total that restarts at zero
 * whenever the direction changes.
 */
package com.lantania.ui.reader.inner;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class BottomBarBehavior extends CoordinatorLayout.Behavior<View> {

    private Context context;
    /**
     * Running sum of dy since the last change of scroll direction; its sign gives the current
     * direction.
     */
    private int distance;

    public BottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void hide(View view) {
        view.setVisibility(View.GONE);
    }

    private void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // A dy whose sign opposes the running total starts a new gesture: any pending animation is
        // cancelled and the count restarts. For example, after a total of +700, a dy of -5 leaves
        // distance at -5, and the view shows at once.
        if ((dy > 0 && distance < 0) || (dy < 0 && distance > 0)) {
            child.animate().cancel();
            distance = 0;
        }

        distance += dy;

        // Fixed fallback threshold until the view has been measured
        int threshold = 600;
        if (child.getHeight() > 0)
            threshold = child.getHeight();

        // With a 150 px tall view, dy steps of 80 and 80 give 160 > 150 and hide it; the isShown
        // checks stop visibility from being set again when it already matches.
        if (distance > threshold && child.isShown())
            hide(child);
        else if (distance < 0 && !child.isShown())
            show(child);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }
}
