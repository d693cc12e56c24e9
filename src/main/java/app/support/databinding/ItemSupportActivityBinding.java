package app.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;

/** View binding of item_support_activity: one activity log line of the support list. */
public final class ItemSupportActivityBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatTextView message;

    private ItemSupportActivityBinding(FrameLayout rootView, AppCompatTextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSupportActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_support_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSupportActivityBinding bind(View rootView) {
        AppCompatTextView message = ViewBindings.findChildViewById(rootView, R.id.message);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.message));
        }
        return new ItemSupportActivityBinding((FrameLayout) rootView, message);
    }
}
