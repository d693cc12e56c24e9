/*
 * A linear layout manager whose smooth scrolls stop with the target item aligned to the start edge
 * and move at a fixed time per inch of screen. smoothScrollToPosition builds a new scroller on
 * each call, sets its target, and hands it to startSmoothScroll.
 */
package com.lantania.ui.inbox.inner;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class InboxLinearLayoutManager extends LinearLayoutManager {

    public InboxLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);

    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        /**
         * 50 ms per inch of travel; divided by densityDpi, this gives ms per pixel, e.g. 50 / 480
         * ≈ 0.104 ms per pixel on a 480 dpi screen.
         */
        private static final float MILLISECONDS_PER_INCH = 50f;

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // The direction comes from the outer manager, which accounts for orientation and
            // reverse layout.
            return InboxLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START lines the target's top edge up with the list's start, instead of
            // scrolling only far enough to bring it into view.
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
