package app.collection.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Section title row with a link button. Built by hand in app.resources6.SectionContentAdapter; getRoot returns the layout.
 */
public final class SectionTitleLinkBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatImageButton button;
    public final AppCompatTextView description;
    public final AppCompatTextView title;

    public SectionTitleLinkBinding(ConstraintLayout root, AppCompatImageButton button, AppCompatTextView description, AppCompatTextView title) {
        this.root = root;
        this.button = button;
        this.description = description;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
