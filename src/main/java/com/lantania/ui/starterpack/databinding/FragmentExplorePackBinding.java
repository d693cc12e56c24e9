package com.lantania.ui.starterpack.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_explore_pack: its root only (tag layout/fragment_explore_pack_0), no expressions. */
public final class FragmentExplorePackBinding extends RootBinding {
    public FragmentExplorePackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
