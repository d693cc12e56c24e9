package app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/**
 * View binding of view_sort_menu_row (one option of app.parcel.SortMenuSheet): title, optional
 * icon and the radio button that marks the selected sort.
 */
public final class ViewSortMenuRowBinding implements ViewBinding {

    public final View root;
    public final TextView title;
    public final ImageView icon;
    public final RadioButton button;

    public ViewSortMenuRowBinding(View root, TextView title, ImageView icon, RadioButton button) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent the row is added to parent, and the binding is built from the row
     * itself (the last child), not from the parent.
     */
    public static ViewSortMenuRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_sort_menu_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ViewSortMenuRowBinding(view, view.findViewById(R.id.title), view.findViewById(R.id.icon),
                view.findViewById(R.id.button));
    }
}
