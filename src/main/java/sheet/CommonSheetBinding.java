package sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/**
 * View binding of sheet_common (CommonBottomSheet): the root that the sheet adds its buttons to,
 * the title and the optional body.
 */
public final class CommonSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView body;

    private CommonSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView body) {
        this.rootView = rootView;
        this.title = title;
        this.body = body;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSheetBinding bind(@NonNull View rootView) {
        return new CommonSheetBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.title), rootView.findViewById(R.id.body));
    }
}
