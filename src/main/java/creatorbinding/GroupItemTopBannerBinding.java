package creatorbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_top_banner: its root only (tag layout/group_item_top_banner_0), no expressions. */
public final class GroupItemTopBannerBinding extends RootBinding {
    public GroupItemTopBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
