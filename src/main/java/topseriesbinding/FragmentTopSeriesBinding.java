package topseriesbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_top_series: its root only (tag layout/fragment_top_series_0), no expressions. */
public final class FragmentTopSeriesBinding extends RootBinding {
    public FragmentTopSeriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
