package com.lantania.ui.starterpack.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_most_viewed: its root only (tag layout/fragment_most_viewed_0), no expressions. */
public final class FragmentMostViewedBinding extends RootBinding {
    public FragmentMostViewedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
