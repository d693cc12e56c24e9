package app.collection.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Promotion banner: icon and title. Built by hand in app.resources6.SectionContentAdapter; getRoot returns the layout.
 */
public final class PromotionBannerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public PromotionBannerBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
