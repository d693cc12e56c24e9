package creatorbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/** Binding of item_creator_home_section: a row's title and its horizontal list. */
public final class ItemCreatorHomeSectionBinding implements ViewBinding {

    public final View root;
    public final TextView title;
    public final RecyclerView list;

    public ItemCreatorHomeSectionBinding(View root, TextView title, RecyclerView list) {
        this.root = root;
        this.title = title;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemCreatorHomeSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_creator_home_section, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemCreatorHomeSectionBinding(root, root.findViewById(R.id.title), root.findViewById(R.id.list));
    }
}
