package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_paired_series_small: its root only (tag layout/item_paired_series_small_0), no expressions. */
public final class ItemPairedSeriesSmallBinding extends RootBinding {
    public ItemPairedSeriesSmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
