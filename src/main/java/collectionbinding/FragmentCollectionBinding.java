package collectionbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/**
 * Binding of layout fragment_collection: the root (slot 0) and the views tagged binding_1 to
 * binding_6 (toolbar, status layout, app bar, list, divider, filter sheet, as the serieslist mapper reads them). No expression is bound through this mapper, so a
 * rebind sets nothing.
 */
public final class FragmentCollectionBinding extends RootBinding {
    public FragmentCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
    }
}
