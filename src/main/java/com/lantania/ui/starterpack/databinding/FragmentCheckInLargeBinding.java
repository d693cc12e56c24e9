package com.lantania.ui.starterpack.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_check_in: its root only (tag layout/fragment_check_in_0), no expressions. */
public final class FragmentCheckInLargeBinding extends RootBinding {
    public FragmentCheckInLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
