package previewbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_preview_list: its root only (tag layout/fragment_preview_list_0), no expressions. */
public final class FragmentPreviewListBinding2 extends RootBinding {
    public FragmentPreviewListBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
