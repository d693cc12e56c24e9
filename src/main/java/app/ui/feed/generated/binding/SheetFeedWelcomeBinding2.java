package app.ui.feed.generated.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout sheet_feed_welcome: its root only (tag layout/sheet_feed_welcome_0), no expressions. */
public final class SheetFeedWelcomeBinding2 extends RootBinding {
    public SheetFeedWelcomeBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
