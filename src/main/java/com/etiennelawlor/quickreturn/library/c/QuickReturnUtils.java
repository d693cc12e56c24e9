package com.etiennelawlor.quickreturn.library.c;

import android.view.View;
import android.widget.ListView;

import java.util.HashMap;
import java.util.Map;

/**
 * QuickReturn's QuickReturnUtils under its minified package: getScrollY(list) is how far the list
 * has scrolled from its top, from the heights of the rows seen so far.
 */
public final class QuickReturnUtils {
    private static final Map<Integer, Integer> LIST_VIEW_ITEM_HEIGHTS = new HashMap<>();

    private QuickReturnUtils() {
    }

    public static int getScrollY(ListView listView) {
        View c = listView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        for (int i = 0; i < listView.getChildCount(); i++) {
            LIST_VIEW_ITEM_HEIGHTS.put(firstVisiblePosition + i, listView.getChildAt(i).getHeight());
        }
        int scrollY = -c.getTop();
        for (int i = 0; i < firstVisiblePosition; i++) {
            Integer height = LIST_VIEW_ITEM_HEIGHTS.get(i);
            if (height != null) {
                scrollY += height;
            }
        }
        return scrollY;
    }
}
