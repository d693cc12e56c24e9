/*
 * Lists a series' reviews with a loading row and offers lookup and in-place replacement of a
 * review by its id.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.data.model.Review;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.LoadingVH;
import com.lantania.ui.viewholder.SeriesReviewVH;
import com.lantania.ui.viewholder.ViewHolder;

public class SeriesReviewAdapter extends BaseRecyclerViewAdapter {

    public SeriesReviewAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_loading:
                return new LoadingVH(v);
            case R.layout.item_series_review:
                return new SeriesReviewVH(v);
            default:
                throw new IllegalArgumentException("Unknown ViewType = " + viewType);
        }
    }

    public void editReview(Review updatedReview) {
        // Each item is cast to Review, so the scan assumes only reviews are present. The first
        // item with the same id is replaced and its row refreshed; with no match the list is left
        // as is.
        for (int i=0;i<getItemCount();i++) {
            Review review = (Review) getItem(i);
            if (review.getId() == updatedReview.getId()) {
                getItems().set(i, updatedReview);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Linear scan by id that returns the first match, or null when no review has that id, so
     * callers must handle null.
     */
    public Review getReview(long reviewId) {
        for (int i=0;i<getItemCount();i++) {
            if (((Review)getItem(i)).getId() == reviewId) {
                return (Review) getItem(i);
            }
        }
        return null;
    }
}
