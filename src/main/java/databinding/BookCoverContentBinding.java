package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantania.ui.widget.TapasRoundedImageView;

/**
 * View binding of view_supporter_group (variant 5): two thumbnail masks, three supporter
 * thumbnails and the summary text.
 */
public final class BookCoverContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TapasRoundedImageView imgMaskSupporter1;
    public final TapasRoundedImageView imgMaskSupporter2;
    public final TapasRoundedImageView imgSupporter1;
    public final TapasRoundedImageView imgSupporter2;
    public final TapasRoundedImageView imgSupporter3;
    public final AppCompatTextView textSupporter;
    public final int variant;

    public BookCoverContentBinding(ConstraintLayout rootView, TapasRoundedImageView imgMaskSupporter1, TapasRoundedImageView imgMaskSupporter2, TapasRoundedImageView imgSupporter1, TapasRoundedImageView imgSupporter2, TapasRoundedImageView imgSupporter3, AppCompatTextView textSupporter, int variant) {
        this.rootView = rootView;
        this.imgMaskSupporter1 = imgMaskSupporter1;
        this.imgMaskSupporter2 = imgMaskSupporter2;
        this.imgSupporter1 = imgSupporter1;
        this.imgSupporter2 = imgSupporter2;
        this.imgSupporter3 = imgSupporter3;
        this.textSupporter = textSupporter;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
