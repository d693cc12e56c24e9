package com.lantania.ui.starterpack.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_starter_pack_premium: its root only (tag layout/group_item_starter_pack_premium_0), no expressions. */
public final class GroupItemStarterPackPremiumBinding extends RootBinding {
    public GroupItemStarterPackPremiumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
