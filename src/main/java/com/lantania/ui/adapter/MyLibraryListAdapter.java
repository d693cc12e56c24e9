/*
 * Backs the library lists of bookmarked and downloaded series, plus a loading row, and applies
 * updates to single Series items found by id. Download rows support long-click selection, whose
 * positions come from the base adapter's selected array and are redrawn on bind. Each update
 * method stops at the first match, and sort reorders the shared list in place and refreshes
 * everything.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.data.model.Series;
import com.lantania.event.KeyTimerEvent;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.BookmarkSeriesVH;
import com.lantania.ui.viewholder.DownloadSeriesVH;
import com.lantania.ui.viewholder.LoadingVH;
import com.lantania.ui.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyLibraryListAdapter extends BaseRecyclerViewAdapter {

    public MyLibraryListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.item_bookmark_series:
                view.setOnClickListener(this);
                return new BookmarkSeriesVH(view);
            case R.layout.item_download_series:
                view.setOnClickListener(this);
                // Only download rows take long clicks; bookmark rows take plain clicks and the
                // loading row neither.
                view.setOnLongClickListener(this);
                return new DownloadSeriesVH(view);
            case R.layout.item_loading:
                return new LoadingVH(view);
            default:
                throw new IllegalArgumentException("Unknown Resource = " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Selected state is set only for download rows, and on every bind, since holders are
        // recycled.
        if (holder instanceof DownloadSeriesVH) {
            ((DownloadSeriesVH) holder).setSelected(isSelected(position));
        }

    }

    public void updateWOPIcon(KeyTimerEvent keyTimerEvent) {

        long recSeriesId = keyTimerEvent.getSeriesId();
        int recInterval = keyTimerEvent.getInterval();
        boolean recEnabled = keyTimerEvent.isEnabled();

        for (int i = 0; i < getItemCount(); i++) {
            // Items that are not Series, such as the loading row, are skipped before the cast.
            if (!(getItem(i) instanceof Series)) continue;
            Series series = (Series) getItem(i);
            // A matching series with a null timer is passed over and the scan goes on; the first
            // match that has a timer gets the interval and enabled flag copied, is redrawn and
            // ends the scan.
            if (recSeriesId == series.getId() && series.getWopKeyTimer() != null) {
                series.getWopKeyTimer().setInterval(recInterval);
                series.getWopKeyTimer().setEnabled(recEnabled);

                notifyItemChanged(i);
                return;
            }
        }

    }

    /**
     * Sets the notification flag on the first Series with the id; no notify is issued, so the row
     * shows the change only when next bound.
     */
    public void updateNotiState(long seriesId, boolean isOn) {
        for (int i = 0; i < getItemCount(); i++) {
            if (!(getItem(i) instanceof Series)) continue;
            Series series = (Series) getItem(i);
            if (seriesId == series.getId()) {
                series.setNotificationOn(isOn);
                return;
            }
        }
    }

    public void updateNewState(long seriesId) {
        for (int i = 0; i < getItemCount(); i++) {
            // Matches on getId of any item and casts the match to Series, then clears its
            // new-episode flag and redraws that row.
            if (getItem(i).getId() == seriesId) {
                ((Series) getItem(i)).setHasNewEpisode(false);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * type must be non-null. "TITLE" sorts by lower-cased title, so "Zeta" and "alpha" end as
     * "alpha", "Zeta"; any other value sorts by id ascending, so 108 and 42 end as 42, 108.
     */
    public void sort(String type) {
        if (type.equals("TITLE")) {
            Collections.sort(getItems(), (item, t1) -> {
                return item.getTitle().toLowerCase().compareTo(t1.getTitle().toLowerCase());
            });
        } else {
            Collections.sort(getItems(), (item, t1) -> {
                return Long.valueOf(item.getId()).compareTo(Long.valueOf(t1.getId()));
            });
        }

        notifyDataSetChanged();
    }

    public List<Series> getSelectedSeries() {
        List<Series> selectedList = new ArrayList<>(getSelectedArray().size());

        for (int i = 0; i < getSelectedArray().size(); i++) {
            // Keys of the selected array are used as positions, giving the series in key order.
            selectedList.add((Series) getItem(getSelectedArray().keyAt(i)));
        }

        return selectedList;
    }

}
