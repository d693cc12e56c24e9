package com.lantania.ui.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/**
 * View binding of view_subscribe_series_item (SubscribeSeriesItemView's content): the series
 * cover, the bookmark icon and the follow label.
 */
public final class SubscribeSeriesItemViewBinding implements ViewBinding {

    public final View root;
    public final ImageView cover;
    public final ImageView bookmark;
    public final TextView follow;

    public SubscribeSeriesItemViewBinding(View root, ImageView cover, ImageView bookmark, TextView follow) {
        this.root = root;
        this.cover = cover;
        this.bookmark = bookmark;
        this.follow = follow;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SubscribeSeriesItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_subscribe_series_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubscribeSeriesItemViewBinding bind(View view) {
        return new SubscribeSeriesItemViewBinding(view, view.findViewById(R.id.cover), view.findViewById(R.id.bookmark),
                view.findViewById(R.id.follow));
    }
}
