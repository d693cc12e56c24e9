/*
 * Maps the layout id used as each view type to a holder for series lists: loading, headers,
 * placeholders and several series card styles. Some holders serve two layouts. Both header
 * variants share DefaultHeaderVH, and the cover and square styles each also cover a related-series
 * layout.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.BookCoverSeriesVH;
import com.lantania.ui.viewholder.DefaultHeaderVH;
import com.lantania.ui.viewholder.LoadingVH;
import com.lantania.ui.viewholder.SeriesPlaceholderVH;
import com.lantania.ui.viewholder.SeriesRowVH;
import com.lantania.ui.viewholder.SquareSeriesVH;
import com.lantania.ui.viewholder.ViewHolder;

public class SeriesListAdapter extends BaseRecyclerViewAdapter {

    public SeriesListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_loading:
                return new LoadingVH(v);
            // Both header layouts fall through to one holder, and headers get no click listener.
            case R.layout.item_header_default_no_edge:
            case R.layout.item_header_default:
                return new DefaultHeaderVH(v);
            case R.layout.item_book_cover_series:
            case R.layout.item_related_series:
                // Only series cards and rows are clickable; loading and placeholder rows never
                // receive the listener.
                v.setOnClickListener(this);
                return new BookCoverSeriesVH(v);
            case R.layout.item_square_series:
            case R.layout.item_related_series_dark:
                v.setOnClickListener(this);
                return new SquareSeriesVH(v);
            case R.layout.item_series_placeholder:
                return new SeriesPlaceholderVH(v);
            case R.layout.item_series_row:
                v.setOnClickListener(this);
                return new SeriesRowVH(v);
            // Any layout not listed above throws after inflating.
            default:
                throw new IllegalArgumentException("Unknown Resource : " + viewType);
        }
    }
}
