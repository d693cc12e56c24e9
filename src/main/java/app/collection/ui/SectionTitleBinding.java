package app.collection.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Section title row: a title and an optional description. Built by hand in app.resources6.SectionContentAdapter; getRoot returns the layout.
 */
public final class SectionTitleBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;

    public SectionTitleBinding(ConstraintLayout root, AppCompatTextView descriptionText, AppCompatTextView titleText) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
