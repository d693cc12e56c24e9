package communitybinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_community_home: its root only (tag layout/fragment_community_home_0), no expressions. */
public final class FragmentCommunityHomeBinding extends RootBinding {
    public FragmentCommunityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
