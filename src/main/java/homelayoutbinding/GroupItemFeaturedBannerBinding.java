package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_featured_banner: its root only (tag layout/group_item_featured_banner_0), no expressions. */
public final class GroupItemFeaturedBannerBinding extends RootBinding {
    public GroupItemFeaturedBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
