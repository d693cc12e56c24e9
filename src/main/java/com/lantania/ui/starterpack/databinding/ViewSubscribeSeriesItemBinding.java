package com.lantania.ui.starterpack.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout view_subscribe_series_item: its root only (tag layout/view_subscribe_series_item_0), no expressions. */
public final class ViewSubscribeSeriesItemBinding extends RootBinding {
    public ViewSubscribeSeriesItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
