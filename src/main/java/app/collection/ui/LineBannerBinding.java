package app.collection.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Line banner: thumbnail, title and sub info. Built by hand in app.resources6.SectionContentAdapter; getRoot returns the layout.
 */
public final class LineBannerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView subInfo;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView title;

    public LineBannerBinding(ConstraintLayout root, AppCompatTextView subInfo, AppCompatImageView thumbnail, AppCompatTextView title) {
        this.root = root;
        this.subInfo = subInfo;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
