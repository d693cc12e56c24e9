package app.sortsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/**
 * View binding of sheet_sort (app.parcel.SortMenuSheet): a vertical LinearLayout with the title;
 * the sheet adds one row per sort option to the root.
 */
public final class SortSheetBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView title;

    public SortSheetBinding(LinearLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SortSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sheet_sort, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new SortSheetBinding((LinearLayout) view, view.findViewById(R.id.title));
    }
}
