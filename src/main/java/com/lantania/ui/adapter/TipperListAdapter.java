/*
 * Shows a ranked list of tippers and tracks where the current user's row sits, so callers can read
 * it through getCurrentUserPosition. The position is found when a list is set or a page is
 * appended. topTipperId and the ranking flag are passed to each tipper row on bind, so new values
 * take effect at the next bind.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.data.model.Tipper;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.LoadingVH;
import com.lantania.ui.viewholder.TipperVH;
import com.lantania.ui.viewholder.ViewHolder;

import java.util.List;

public class TipperListAdapter extends BaseRecyclerViewAdapter {

    private long currentUserId;
    private long topTipperId;
    /**
     * -1 means the current user has not been found in any list given so far.
     */
    private int currentUserPosition = -1;
    private boolean isRankingVisible = false;

    public TipperListAdapter(Context context, long currentUserId) {
        super(context);
        this.currentUserId = currentUserId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_tipper:
                v.setOnClickListener(this);
                return new TipperVH(v);
            case R.layout.item_loading:
                return new LoadingVH(v);
            default:
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Tipper rows are bound here instead of by the base class, with their position and the
        // shared flags; loading rows use the base binding.
        if (holder instanceof TipperVH) {
            holder.setOnItemClickListener(getItemClickListener());
            ((TipperVH) holder).bind(position, currentUserId, topTipperId, (Tipper)getItem(position), isRankingVisible);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void setItems(List items) {
        currentUserPosition = -1;
        // The new list replaces the previous items, so the user's index in it is their position.
        for (int i = 0; i < items.size(); i++) {
            if (((Tipper) items.get(i)).getUser().getId() == currentUserId) {
                currentUserPosition = i;
                break;
            }
        }
        super.setItems(items);
    }

    @Override
    public void addItems(List items) {
        // Runs before super.addItems, so getItemCount() still gives the size before the new page.
        checkCurrentUserPosition(items);
        super.addItems(items);
    }

    private void checkCurrentUserPosition(List<Tipper> list) {
        // Once the user is found, the position is not looked up again for later pages.
        if (currentUserPosition != -1) return;

        for (int i=0;i<list.size();i++) {
            if (list.get(i).getUser().getId() == currentUserId) {
                // Gives the offset into the whole list. With 20 items already shown and the user
                // at index 3 of the new page, the result is 20 + 3 + 1 = 24. The extra 1 is added
                // only when items already exist.
                currentUserPosition = getItemCount() + i + (getItemCount() != 0 ? 1 : 0);
                return;
            }
        }
    }

    public int getCurrentUserPosition() {
        return currentUserPosition;
    }

    public void setTopTipperId(long topTipperId) {
        this.topTipperId = topTipperId;
    }

    public void setRankingVisible(boolean rankingVisible) {
        this.isRankingVisible = rankingVisible;
    }
}
