package previewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RootBinding;

import com.lantania.R;

/** Binding of layout fragment_preview_list (tag layout/fragment_preview_list_0): its text area and list; no expressions. */
public final class FragmentPreviewListBinding2 extends RootBinding {
    public final View textArea;
    public final RecyclerView recyclerView;

    public FragmentPreviewListBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textArea = root.findViewById(R.id.text_area);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentPreviewListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_preview_list, root, attachToRoot);
    }
}
