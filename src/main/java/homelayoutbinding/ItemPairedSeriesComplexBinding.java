package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_paired_series_complex: its root only (tag layout/item_paired_series_complex_0), no expressions. */
public final class ItemPairedSeriesComplexBinding extends RootBinding {
    public ItemPairedSeriesComplexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
