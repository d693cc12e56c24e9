package previewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RootBinding;

import com.lantania.R;

/** Binding of layout fragment_preview_list (tag layout/fragment_preview_list_0): its text area (tag binding_1) and list; no expressions. */
public final class FragmentPreviewListBinding extends RootBinding {
    public final View textArea;
    public final RecyclerView recyclerView;

    public FragmentPreviewListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(null, root, 2, null, null));
    }

    /** The text area has no id: it is the layout's view tagged binding_1. */
    private FragmentPreviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        textArea = (View) bindings[1];
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentPreviewListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_preview_list, root, attachToRoot);
    }
}
