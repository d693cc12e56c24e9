package d.a.a;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * StickyListHeaders' StickyListHeadersListView under its minified name: a list (createListView)
 * whose items show their section's header above the first item of each section, with the header
 * of the section at the top pinned over the list while it scrolls.
 */
public class m extends FrameLayout {
    private final x list;
    private final FrameLayout pinnedHeader;
    private l adapter;
    private SectionAdapter sectionAdapter;
    private AbsListView.OnScrollListener onScrollListener;
    private long pinnedHeaderId = Long.MIN_VALUE;

    public m(Context context) {
        this(context, null);
    }

    public m(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public m(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        list = createListView(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pinnedHeader = new FrameLayout(context);
        addView(pinnedHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                updatePinnedHeader(firstVisibleItem);
            }
        });
    }

    protected x createListView(Context context) {
        return new x(context);
    }

    public void setAdapter(l adapter) {
        if (sectionAdapter != null) {
            sectionAdapter.release();
        }
        this.adapter = adapter;
        pinnedHeaderId = Long.MIN_VALUE;
        pinnedHeader.removeAllViews();
        sectionAdapter = adapter == null ? null : new SectionAdapter(adapter);
        list.setAdapter(sectionAdapter);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public int getFirstVisiblePosition() {
        return list.getFirstVisiblePosition();
    }

    public void smoothScrollToPosition(int position) {
        list.smoothScrollToPosition(position);
    }

    public void smoothScrollToPositionFromTop(int position, int offset) {
        list.smoothScrollToPositionFromTop(position, offset);
    }

    public void smoothScrollToPositionFromTop(int position, int offset, int duration) {
        list.smoothScrollToPositionFromTop(position, offset, duration);
    }

    public int getHeaderViewsCount() {
        return list.getHeaderViewsCount();
    }

    public void addHeaderView(View view) {
        list.addHeaderView(view);
    }

    public int getFooterViewsCount() {
        return list.getFooterViewsCount();
    }

    public void addFooterView(View view) {
        list.addFooterView(view);
    }

    private void updatePinnedHeader(int firstVisibleItem) {
        int position = firstVisibleItem - list.getHeaderViewsCount();
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            pinnedHeaderId = Long.MIN_VALUE;
            pinnedHeader.removeAllViews();
            return;
        }
        long headerId = adapter.getHeaderId(position);
        if (headerId != pinnedHeaderId) {
            pinnedHeaderId = headerId;
            pinnedHeader.removeAllViews();
            pinnedHeader.addView(adapter.getHeaderView(position, null, pinnedHeader));
        }
    }

    /** Puts each section's header view above the first item of the section. */
    private static final class SectionAdapter extends BaseAdapter {
        private final l delegate;
        private final DataSetObserver observer;

        SectionAdapter(l delegate) {
            this.delegate = delegate;
            observer = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            };
            delegate.registerDataSetObserver(observer);
        }

        void release() {
            delegate.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public Object getItem(int position) {
            return delegate.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return delegate.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return delegate.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            if (position == 0 || delegate.getHeaderId(position) != delegate.getHeaderId(position - 1)) {
                item.addView(delegate.getHeaderView(position, null, item));
            }
            item.addView(delegate.getView(position, null, item));
            return item;
        }
    }
}
