package com.lantania.ui.starterpack.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_premium_pack: its root only (tag layout/fragment_premium_pack_0), no expressions. */
public final class FragmentPremiumPackBinding extends RootBinding {
    public FragmentPremiumPackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
