package com.lantania.ui.starterpack.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout view_check_in_board: its root only (tag layout/view_check_in_board_0), no expressions. */
public final class ViewCheckInBoardLargeBinding extends RootBinding {
    public ViewCheckInBoardLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
