/*
 * Lists downloaded episodes with a single holder type and keeps each row's read and download flags
 * in step with outside events, redrawing only the rows that change. getDownloadedEpIds turns the
 * list back into id strings for the episodes marked downloaded.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.data.model.Episode;
import com.lantania.data.model.EpisodeState;
import com.lantania.data.model.Item;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.DownloadEpisodeVH;
import com.lantania.ui.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DownloadedEpisodeListAdapter extends BaseRecyclerViewAdapter {

    public DownloadedEpisodeListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        view.setOnClickListener(this);
        // Every view type yields a DownloadEpisodeVH, with the view type taken as the layout to
        // inflate.
        return new DownloadEpisodeVH(view);
    }

    public void updateEpisodeState(List<EpisodeState> states) {
        // A null list is ignored, and ids that findPositionById cannot find (position -1) are
        // skipped.
        if (states != null) {
            for (EpisodeState st : states) {
                int pos = findPositionById(st.getId());
                if (pos != -1) {
                    ((Episode) getItems().get(pos)).setRead(st.isRead());
                    notifyItemChanged(pos);
                }

            }
        }
    }

    public void downloadCompleted(int position) {
        // Clears the in-progress flag and marks the episode downloaded; a null item at that
        // position is left alone.
        if (getItem(position) != null) {
            ((Episode) getItem(position)).setDownloading(false);
            ((Episode) getItem(position)).setDownloaded(true);
            notifyItemChanged(position);
        }
    }

    public void downloadFailed(int position) {
        if (getItem(position) != null) {
            ((Episode) getItem(position)).setDownloading(false);
            notifyItemChanged(position);
        }
    }

    public String[] getDownloadedEpIds() {
        // Ids are converted with String.valueOf in list order; with no downloaded episodes the
        // result is an empty array rather than null.
        List<String> ids = new ArrayList<>();
        for (Item item : getItems()) {
            if (item instanceof Episode && ((Episode) item).isDownloaded()) {
                ids.add(String.valueOf(item.getId()));
            }
        }
        return ids.toArray(new String[]{});
    }
}
