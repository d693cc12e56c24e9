package app.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.u_2;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;

/**
 * Inflates item_supporter into the shared small-layout binding u_2 that SupporterViewHolder reads:
 * b the row, c the ink amount, d the top-supporter crown, e the divider, f the name, g the avatar.
 */
public final class ItemSupporterBinding {
    private ItemSupporterBinding() {
    }

    public static u_2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_supporter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static View require(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    public static u_2 bind(View rootView) {
        return new u_2(rootView, require(rootView, R.id.text_ink), require(rootView, R.id.img_crown),
                require(rootView, R.id.divider), require(rootView, R.id.text_name), require(rootView, R.id.img_thumb), 0);
    }
}
