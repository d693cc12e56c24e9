package home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lantania.R;

/** Binding of sheet_home_starter_pack for HomeStarterPackSheet: its claim and dismiss buttons. */
public final class SheetHomeStarterPackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnClaim;
    public final Button btnDismiss;

    private SheetHomeStarterPackBinding(LinearLayout rootView, Button btnClaim, Button btnDismiss) {
        this.rootView = rootView;
        this.btnClaim = btnClaim;
        this.btnDismiss = btnDismiss;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetHomeStarterPackBinding bind(View rootView) {
        int[] ids = {R.id.btn_claim, R.id.btn_dismiss};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new SheetHomeStarterPackBinding((LinearLayout) rootView, (Button) views[0], (Button) views[1]);
    }
}
