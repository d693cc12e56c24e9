package promotionbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/** Binding of item_promotion: a promotion's image, headline, blurb and call-to-action label. */
public final class ItemPromotionBinding implements ViewBinding {

    public final View root;
    public final ImageView image;
    public final TextView headline;
    public final TextView blurb;
    public final TextView ctaLabel;

    public ItemPromotionBinding(View root, ImageView image, TextView headline, TextView blurb, TextView ctaLabel) {
        this.root = root;
        this.image = image;
        this.headline = headline;
        this.blurb = blurb;
        this.ctaLabel = ctaLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemPromotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_promotion, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemPromotionBinding(root, root.findViewById(R.id.image), root.findViewById(R.id.headline),
                root.findViewById(R.id.blurb), root.findViewById(R.id.ctaLabel));
    }
}
