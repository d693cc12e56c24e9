package series2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.lantania.R;

/**
 * View binding of the layout sheet_early_access_welcome: its views looked up by id.
 */
public final class EarlyAccessWelcomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton button;

    private EarlyAccessWelcomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.button = rootView.findViewById(R.id.button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EarlyAccessWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EarlyAccessWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_early_access_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EarlyAccessWelcomeBinding bind(View rootView) {
        return new EarlyAccessWelcomeBinding((LinearLayout) rootView);
    }
}
