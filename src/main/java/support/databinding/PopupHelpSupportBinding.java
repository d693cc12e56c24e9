package support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lantania.R;

/** View binding of popup_help_support: the support help popup's three descriptions and learn-more button. */
public final class PopupHelpSupportBinding implements ViewBinding {
    public final View rootView;
    public final MaterialButton btnLearnMore;
    public final AppCompatTextView textDescription1;
    public final AppCompatTextView textDescription2;
    public final AppCompatTextView textDescription3;

    private PopupHelpSupportBinding(View rootView, MaterialButton btnLearnMore, AppCompatTextView textDescription1,
            AppCompatTextView textDescription2, AppCompatTextView textDescription3) {
        this.rootView = rootView;
        this.btnLearnMore = btnLearnMore;
        this.textDescription1 = textDescription1;
        this.textDescription2 = textDescription2;
        this.textDescription3 = textDescription3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PopupHelpSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_help_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    public static PopupHelpSupportBinding bind(View rootView) {
        return new PopupHelpSupportBinding(rootView, require(rootView, R.id.btn_learn_more),
                require(rootView, R.id.text_description1), require(rootView, R.id.text_description2),
                require(rootView, R.id.text_description3));
    }
}
