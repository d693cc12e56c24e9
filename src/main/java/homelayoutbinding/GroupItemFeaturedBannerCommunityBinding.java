package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_featured_banner_community: its root only (tag layout/group_item_featured_banner_community_0), no expressions. */
public final class GroupItemFeaturedBannerCommunityBinding extends RootBinding {
    public GroupItemFeaturedBannerCommunityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
