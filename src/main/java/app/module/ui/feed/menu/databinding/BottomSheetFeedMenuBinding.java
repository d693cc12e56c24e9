package app.module.ui.feed.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout bottom_sheet_feed_menu: its root only (tag layout/bottom_sheet_feed_menu_0), no expressions. */
public final class BottomSheetFeedMenuBinding extends RootBinding {
    public BottomSheetFeedMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
