/*
 * Base binding for the big banner promotion card. It stores seventeen views handed in by position
 * and forwards the component, root and 0 to DataBindingBase. inflate builds the banner layout,
 * finds each view by id and passes them to PromotionBindingImpl. ContentPromotionBindingImpl
 * reaches the same constructor from a mapped view array instead.
 */
package app.collection.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.lantania.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.ui.widget.BadgeListView;
import com.lantania.ui.widget.ErrorScaledImageView;
import com.lantania.ui.widget.gl.ShaderMovieView;
import com.lantania.ui.widget.gl.SideBySideView;
import com.lantania.ui.widget.scrollable.ScrollableConstraintLayout;

public abstract class PromotionBinding extends DataBindingBase {

    public static final int NONE;

    /**
     * The names here do not match the layout ids that fill them. Both construction paths put
     * backgroundImageView in errorImage, descriptionTextView in titleView and gradientLayout in
     * contentContainer, and the title container, image and text go into the last three fields.
     */
    public final ErrorScaledImageView errorImage;
    public final BadgeListView badgeList;
    public final SideBySideView sideBySideView;
    public final ScrollableConstraintLayout scrollLayout;
    public final AppCompatTextView titleView;
    public final FrameLayout contentContainer;
    public final View gradientView;
    public final View leftGradientView;
    public final View rightGradientView;
    public final AppCompatTextView promotionTitle;
    public final AppCompatTextView promotionDescription;
    public final ShaderMovieView promotionVideo;
    public final View promotionGradient;
    public final AppCompatImageButton soundButton;
    public final FrameLayout backgroundContainer;
    public final AppCompatImageView backgroundImage;
    public final AppCompatTextView characterName;

    static {
        NONE = 0;
    }

    public PromotionBinding(
            DataBindingComponent dataBindingComponent,
            View root,
            ErrorScaledImageView errorImage,
            BadgeListView badgeList,
            SideBySideView sideBySideView,
            ScrollableConstraintLayout scrollLayout,
            AppCompatTextView titleView,
            FrameLayout contentContainer,
            View gradientView,
            View leftGradientView,
            View rightGradientView,
            AppCompatTextView promotionTitle,
            AppCompatTextView promotionDescription,
            ShaderMovieView promotionVideo,
            View promotionGradient,
            AppCompatImageButton soundButton,
            FrameLayout backgroundContainer,
            AppCompatImageView backgroundImage,
            AppCompatTextView characterName) {
        // Each view is stored once; the fields are final, so a binding never switches to other
        // views.
        super(dataBindingComponent, root, 0);
        this.errorImage = errorImage;
        this.badgeList = badgeList;
        this.sideBySideView = sideBySideView;
        this.scrollLayout = scrollLayout;
        this.titleView = titleView;
        this.contentContainer = contentContainer;
        this.gradientView = gradientView;
        this.leftGradientView = leftGradientView;
        this.rightGradientView = rightGradientView;
        this.promotionTitle = promotionTitle;
        this.promotionDescription = promotionDescription;
        this.promotionVideo = promotionVideo;
        this.promotionGradient = promotionGradient;
        this.soundButton = soundButton;
        this.backgroundContainer = backgroundContainer;
        this.backgroundImage = backgroundImage;
        this.characterName = characterName;
    }

    /**
     * Inflates common_content_big_banner_view_holder (BigBannerViewHolder's card) into its binding,
     * PromotionBindingImpl, with the views in the order the layout's data binding mapper passes them.
     */
    public static PromotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout root becomes scrollLayout below, so the root element must be a
        // ScrollableConstraintLayout or that cast throws. Passing parent with attachToRoot false
        // supplies layout params, and the view is added next only when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.common_content_big_banner_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments are matched to parameters by position. Each findViewById result is cast to its
        // parameter type, so a mismatched view throws ClassCastException and a missing id yields
        // null. The component is null, and unlike in ContentPromotionBindingImpl, nothing here
        // invalidates the new binding.
        return new PromotionBindingImpl(null, root, root.findViewById(R.id.backgroundImageView),
                root.findViewById(R.id.bottomBadgeTextListView), root.findViewById(R.id.characterView),
                (ScrollableConstraintLayout) root, root.findViewById(R.id.descriptionTextView),
                root.findViewById(R.id.gradientLayout), root.findViewById(R.id.gradientView),
                root.findViewById(R.id.leftGradientView), root.findViewById(R.id.promotionGradientView),
                root.findViewById(R.id.promotionVideoDescription), root.findViewById(R.id.promotionVideoTitle),
                root.findViewById(R.id.promotionVideoView), root.findViewById(R.id.rightGradientView),
                root.findViewById(R.id.soundImageButton), root.findViewById(R.id.titleContainer),
                root.findViewById(R.id.titleImageView), root.findViewById(R.id.titleTextView));
    }
}
