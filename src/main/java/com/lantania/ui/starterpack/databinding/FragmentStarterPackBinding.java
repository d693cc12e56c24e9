package com.lantania.ui.starterpack.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_starter_pack: its root only (tag layout/fragment_starter_pack_0), no expressions. */
public final class FragmentStarterPackBinding extends RootBinding {
    public FragmentStarterPackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
