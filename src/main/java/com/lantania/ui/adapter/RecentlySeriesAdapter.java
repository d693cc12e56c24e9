/*
 * Shows a list of recently viewed series, each a clickable row built from a single layout, and
 * lets callers set the notification flag of one series by its id.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.data.model.Series;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.RecentlySeriesVH;
import com.lantania.ui.viewholder.ViewHolder;

public class RecentlySeriesAdapter extends BaseRecyclerViewAdapter {
    public RecentlySeriesAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

                // The click listener is set only for the known layout, so nothing is wired to a
                // view before an unknown type throws.
                switch (viewType) {
                    case R.layout.item_recently_series_row:
                        v.setOnClickListener(this);
                        return new RecentlySeriesVH(v);
                    default:
                        throw new IllegalArgumentException("Unknown viewType = " + viewType);

                }
            }
    public void updateNotiState(long id, boolean on){
        Series series;
        // Every item is cast to Series, so the list must hold only series. The first series whose
        // id matches gets the new flag and the scan stops; an unknown id changes nothing.
        for(int i=0;i<getItemCount();i++) {
            series = (Series) getItem(i);
            if (id == series.getId()){
                series.setNotificationOn(on);
                break;
            }
        }
    }
    }
