package app.collection.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Section title row with a short info line. Built by hand in app.resources6.SectionContentAdapter; getRoot returns the layout.
 */
public final class SectionTitleShortInfoBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView shortInfoText;
    public final AppCompatTextView titleText;

    public SectionTitleShortInfoBinding(ConstraintLayout root, AppCompatTextView shortInfoText, AppCompatTextView titleText) {
        this.root = root;
        this.shortInfoText = shortInfoText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
