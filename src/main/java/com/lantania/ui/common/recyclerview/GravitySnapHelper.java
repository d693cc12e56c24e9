package com.lantania.ui.common.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

/**
 * Snaps a horizontal list so that an item lines up with the start (Gravity.START) or the end
 * (Gravity.END) of the list, not its centre. Other gravities snap to the centre.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    private final int gravity;
    private OrientationHelper helper;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null) helper = OrientationHelper.createHorizontalHelper(layoutManager);
        return helper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (gravity == Gravity.START) {
            return new int[]{helper(layoutManager).getDecoratedStart(targetView) - helper(layoutManager).getStartAfterPadding(), 0};
        } else if (gravity == Gravity.END) {
            return new int[]{helper(layoutManager).getDecoratedEnd(targetView) - helper(layoutManager).getEndAfterPadding(), 0};
        }
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || (gravity != Gravity.START && gravity != Gravity.END)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        boolean start = gravity == Gravity.START;
        int position = start ? lm.findFirstVisibleItemPosition() : lm.findLastVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) return null;
        // At the far edge of the list nothing more can line up, so no snap.
        if (start ? lm.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1
                : lm.findFirstCompletelyVisibleItemPosition() == 0) {
            return null;
        }
        View child = lm.findViewByPosition(position);
        OrientationHelper h = helper(layoutManager);
        // The edge item snaps when at least half of it shows, else the next one.
        int visible = start ? h.getDecoratedEnd(child) : h.getTotalSpace() - h.getDecoratedStart(child);
        if (visible >= h.getDecoratedMeasurement(child) / 2) return child;
        return lm.findViewByPosition(start ? position + 1 : position - 1);
    }
}
