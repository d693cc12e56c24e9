package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_new_user_home: its root only (tag layout/fragment_new_user_home_0), no expressions. */
public final class FragmentNewUserHomeBinding extends RootBinding {
    public FragmentNewUserHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
