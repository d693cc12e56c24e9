package unlockbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/**
 * View binding of the layout sheet_unlock_confirm, as UnlockConfirmSheet uses it: its views looked
 * up by id.
 */
public final class SheetUnlockConfirmBinding implements ViewBinding {
    private final View rootView;
    public final TextView title;
    public final TextView cancelBtn;
    public final TextView behaviorBtn;
    public final TextView useInkBtn;
    public final CheckBox dontShowCheckBox;

    private SheetUnlockConfirmBinding(View root) {
        this.rootView = root;
        this.title = root.findViewById(R.id.title);
        this.cancelBtn = root.findViewById(R.id.cancel_btn);
        this.behaviorBtn = root.findViewById(R.id.behavior_btn);
        this.useInkBtn = root.findViewById(R.id.use_ink_btn);
        this.dontShowCheckBox = root.findViewById(R.id.dont_show_check_box);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SheetUnlockConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_unlock_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SheetUnlockConfirmBinding(root);
    }
}
