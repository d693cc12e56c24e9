package creatorbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout view_home_toggle: its root only (tag layout/view_home_toggle_0), no expressions. */
public final class ViewHomeToggleBinding extends RootBinding {
    public ViewHomeToggleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
