package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.lantania.R;
import com.lantania.ui.widget.FilterChipGroup;

/**
 * View binding of fragment_filter_sheet (app.ui.base2.BaseFilterSheetFragment): the menu chip row,
 * and below it the content (a title and the item chips of the menu chip that is checked).
 */
public final class FragmentFilterSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final FilterChipGroup groupMenuChip;
    public final View contentView;
    public final TextView titleView;
    public final ChipGroup groupItemChip;

    public FragmentFilterSheetBinding(LinearLayout root, FilterChipGroup groupMenuChip, View contentView, TextView titleView,
            ChipGroup groupItemChip) {
        this.root = root;
        this.groupMenuChip = groupMenuChip;
        this.contentView = contentView;
        this.titleView = titleView;
        this.groupItemChip = groupItemChip;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentFilterSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_filter_sheet, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FragmentFilterSheetBinding((LinearLayout) view, view.findViewById(R.id.groupMenuChip),
                view.findViewById(R.id.contentView), view.findViewById(R.id.titleView), view.findViewById(R.id.groupItemChip));
    }
}
