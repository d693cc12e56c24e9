package previewbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_preview: its root only (tag layout/fragment_preview_0), no expressions. */
public final class FragmentPreviewBinding2 extends RootBinding {
    public FragmentPreviewBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
