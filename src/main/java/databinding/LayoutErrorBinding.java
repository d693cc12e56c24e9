package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/**
 * View binding of the home screen's error panel (included in fragment_home): a title and a retry button.
 */
public final class LayoutErrorBinding implements ViewBinding {

    public final View root;
    public final TextView errorTitleTextView;
    public final Button errorButton;

    public LayoutErrorBinding(View root, TextView errorTitleTextView, Button errorButton) {
        this.root = root;
        this.errorTitleTextView = errorTitleTextView;
        this.errorButton = errorButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutErrorBinding bind(View view) {
        return new LayoutErrorBinding(view, view.findViewById(R.id.errorTextView), view.findViewById(R.id.btn_retry));
    }
}
