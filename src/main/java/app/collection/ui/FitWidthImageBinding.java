/*
 * View binding that pairs a ConstraintLayout root with a FitWidthImageView, both supplied by the
 * caller. getRoot hands back the stored layout.
 */
package app.collection.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantania.ui.widget.FitWidthImageView;

public final class FitWidthImageBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FitWidthImageView imageView;

    public FitWidthImageBinding(ConstraintLayout root, FitWidthImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
