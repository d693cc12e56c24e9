/*
 * View binding that pairs a ConstraintLayout root with one text view, both supplied by the caller.
 * getRoot hands back the stored layout.
 */
package app.collection.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView textView;

    public ConstraintTextBinding(ConstraintLayout root, AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
