package creatorbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/** Binding of item_creator_card: a card's image and name. */
public final class ItemCreatorCardBinding implements ViewBinding {

    public final View root;
    public final ImageView image;
    public final TextView name;

    public ItemCreatorCardBinding(View root, ImageView image, TextView name) {
        this.root = root;
        this.image = image;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemCreatorCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_creator_card, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemCreatorCardBinding(root, root.findViewById(R.id.image), root.findViewById(R.id.name));
    }
}
