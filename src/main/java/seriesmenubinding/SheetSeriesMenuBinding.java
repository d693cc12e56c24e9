package seriesmenubinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout sheet_series_menu: its root only (tag layout/sheet_series_menu_0), no expressions. */
public final class SheetSeriesMenuBinding extends RootBinding {
    public SheetSeriesMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
