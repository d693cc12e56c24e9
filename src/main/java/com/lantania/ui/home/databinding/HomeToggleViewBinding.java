package com.lantania.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;

/** Binding of view_home_toggle for HomeToggleView: the today and this-week buttons and their indicators. */
public final class HomeToggleViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView todayBtn;
    public final View todayIndicator;
    public final TextView weekBtn;
    public final View weekIndicator;

    private HomeToggleViewBinding(FrameLayout rootView, TextView todayBtn, View todayIndicator, TextView weekBtn, View weekIndicator) {
        this.rootView = rootView;
        this.todayBtn = todayBtn;
        this.todayIndicator = todayIndicator;
        this.weekBtn = weekBtn;
        this.weekIndicator = weekIndicator;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static HomeToggleViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_home_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeToggleViewBinding bind(View rootView) {
        int[] ids = {R.id.today_btn, R.id.today_indicator, R.id.week_btn, R.id.week_indicator};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new HomeToggleViewBinding((FrameLayout) rootView, (TextView) views[0], views[1], (TextView) views[2], views[3]);
    }
}
