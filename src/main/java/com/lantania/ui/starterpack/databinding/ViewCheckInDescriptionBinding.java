package com.lantania.ui.starterpack.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout view_check_in_description: its root only (tag layout/view_check_in_description_0), no expressions. */
public final class ViewCheckInDescriptionBinding extends RootBinding {
    public ViewCheckInDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
