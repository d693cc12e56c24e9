// Stand-in for QuickReturn's NotifyingListView (com.etiennelawlor.quickreturn.library, not served by
// the registries): a ListView that reports each scroll change, with its scroll offset from the top
// (QuickReturnUtils, here in its minified package c), to its listener. Written from the callers.
package com.etiennelawlor.quickreturn.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NotifyingListView extends ListView {

    /** The listener type under its real name; the tree's callers also name the top-level one. */
    public interface OnScrollChangedListener extends ListScrollChangedListener {
    }

    private ListScrollChangedListener onScrollChangedListener;

    public NotifyingListView(Context context) {
        super(context);
    }

    public NotifyingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotifyingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, l, com.etiennelawlor.quickreturn.library.c.QuickReturnUtils.getScrollY(this), oldl, oldt);
        }
    }

    public void setOnScrollChangedListener(ListScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }
}
