package creatorbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_creator_home: its root only (tag layout/fragment_creator_home_0), no expressions. */
public final class FragmentCreatorHomeBinding extends RootBinding {
    public FragmentCreatorHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
