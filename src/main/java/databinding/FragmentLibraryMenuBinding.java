package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;

import com.lantania.R;

/** The library menu list (fragment_library_menu): its one RecyclerView. */
public abstract class FragmentLibraryMenuBinding extends DataBindingBase {
    public final RecyclerView recyclerView;

    protected FragmentLibraryMenuBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FragmentLibraryMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_library_menu, parent, attachToParent);
    }
}
