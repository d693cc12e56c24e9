package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_featured_banner: its root only (tag layout/item_featured_banner_0), no expressions. */
public final class ItemFeaturedBannerBinding extends RootBinding {
    public ItemFeaturedBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
