package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_top_series: its root only (tag layout/item_top_series_0), no expressions. */
public final class ItemTopSeriesBinding extends RootBinding {
    public ItemTopSeriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
