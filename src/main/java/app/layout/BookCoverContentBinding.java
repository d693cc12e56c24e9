package app.layout;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantania.ui.widget.BadgeListView;
import com.lantania.ui.widget.ErrorScaledImageView;
import com.lantania.ui.widget.FitWidthImageView;

/**
 * View binding of a book-cover card's content: the blurred background (errorImage), the cover
 * thumbnail, the title, the top and bottom badge rows and the spacer above them. Every variant has
 * the same root.
 */
public final class BookCoverContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ErrorScaledImageView errorImage;
    public final BadgeListView badgeList;
    public final View topBadgeSpacer;
    public final FitWidthImageView thumbnailImageView;
    public final AppCompatTextView titleView;
    public final BadgeListView badgeListTop;
    public final int variant;

    public BookCoverContentBinding(ConstraintLayout root, ErrorScaledImageView backgroundImageView,
            BadgeListView bottomBadgeTextListView, View fakeShadowView, FitWidthImageView thumbnailImageView,
            AppCompatTextView titleTextView, BadgeListView topBadgeTextListView, int variant) {
        this.root = root;
        this.errorImage = backgroundImageView;
        this.badgeList = bottomBadgeTextListView;
        this.topBadgeSpacer = fakeShadowView;
        this.thumbnailImageView = thumbnailImageView;
        this.titleView = titleTextView;
        this.badgeListTop = topBadgeTextListView;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
