package creatorbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_creator_list: its root only (tag layout/fragment_creator_list_0), no expressions. */
public final class FragmentCreatorListBinding extends RootBinding {
    public FragmentCreatorListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
