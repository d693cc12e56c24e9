package com.lantania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;

/** Binding of layout_series_purchase for SeriesPurchaseLayout: the state icon, the progress bar and the title. */
public final class LayoutSeriesPurchaseBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView icon;
    public final ProgressBar progressBar;
    public final TextView title;

    private LayoutSeriesPurchaseBinding(FrameLayout rootView, ImageView icon, ProgressBar progressBar, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.progressBar = progressBar;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutSeriesPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_series_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSeriesPurchaseBinding bind(View rootView) {
        int[] ids = {R.id.icon, R.id.progress_bar, R.id.title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new LayoutSeriesPurchaseBinding((FrameLayout) rootView, (ImageView) views[0], (ProgressBar) views[1], (TextView) views[2]);
    }
}
