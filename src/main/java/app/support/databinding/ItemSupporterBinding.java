package app.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SmallLayoutBinding;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;

/**
 * Inflates item_supporter into the shared small-layout binding that SupporterViewHolder reads:
 * rootView the row, view1 the ink amount, view2 the top-supporter crown, view3 the divider, view4
 * the name, view5 the avatar.
 */
public final class ItemSupporterBinding {
    private ItemSupporterBinding() {
    }

    public static SmallLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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

    public static SmallLayoutBinding bind(View rootView) {
        return new SmallLayoutBinding(rootView, require(rootView, R.id.text_ink), require(rootView, R.id.img_crown),
                require(rootView, R.id.divider), require(rootView, R.id.text_name), require(rootView, R.id.img_thumb), 0);
    }
}
