package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_featured_banner_community: its root only (tag layout/item_featured_banner_community_0), no expressions. */
public final class ItemFeaturedBannerCommunityBinding extends RootBinding {
    public ItemFeaturedBannerCommunityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
