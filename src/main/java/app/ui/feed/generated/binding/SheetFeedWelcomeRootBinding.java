package app.ui.feed.generated.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout sheet_feed_welcome: its root only (tag layout/sheet_feed_welcome_0), no expressions. */
public final class SheetFeedWelcomeRootBinding extends RootBinding {
    public SheetFeedWelcomeRootBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
