/*
 * Plain concrete binding for the promotion banner, built by PromotionBinding.inflate with views
 * already found; its constructor only forwards them to PromotionBinding. Its own state is a dirty
 * flag that invalidateAll sets to 2 and executeBindings clears without touching any view.
 * hasPendingBindings reads the flag under the same lock, and onFieldChange answers false for every
 * change.
 */
package app.collection.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources6.ViewIds;

import com.lantania.ui.widget.BadgeListView;
import com.lantania.ui.widget.ErrorScaledImageView;
import com.lantania.ui.widget.gl.ShaderMovieView;
import com.lantania.ui.widget.gl.SideBySideView;
import com.lantania.ui.widget.scrollable.ScrollableConstraintLayout;

public final class PromotionBindingImpl extends PromotionBinding {

    /**
     * Numbers 1 to 17 the same ids that ContentPromotionBindingImpl numbers 2 to 18.
     * contentContainerLayout has no entry here, so each id sits one lower.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIds.backgroundContainerLayout, 1);
        VIEW_IDS.put(ViewIds.promotionVideoView, 2);
        VIEW_IDS.put(ViewIds.promotionGradientView, 3);
        VIEW_IDS.put(ViewIds.promotionVideoTitle, 4);
        VIEW_IDS.put(ViewIds.promotionVideoDescription, 5);
        VIEW_IDS.put(ViewIds.soundImageButton, 6);
        VIEW_IDS.put(ViewIds.backgroundImageView, 7);
        VIEW_IDS.put(ViewIds.characterView, 8);
        VIEW_IDS.put(ViewIds.gradientLayout, 9);
        VIEW_IDS.put(ViewIds.gradientView, 10);
        VIEW_IDS.put(ViewIds.leftGradientView, 11);
        VIEW_IDS.put(ViewIds.rightGradientView, 12);
        VIEW_IDS.put(ViewIds.bottomBadgeTextListView, 13);
        VIEW_IDS.put(ViewIds.titleContainer, 14);
        VIEW_IDS.put(ViewIds.titleImageView, 15);
        VIEW_IDS.put(ViewIds.titleTextView, 16);
        VIEW_IDS.put(ViewIds.descriptionTextView, 17);
    }

    /**
     * Starts at 0. invalidateAll sets it to 2, executeBindings resets it to 0, and both do so under the lock on this.
     */
    public long dirtyFlags;

    /**
     * Nothing in this binding reacts to field changes, so the answer is false regardless of the
     * ids.
     */
    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    /**
     * Sets the flag to 2 while holding the lock, then calls requestRebind after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Clears every flag bit under the same lock that invalidateAll uses.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True from any invalidateAll until the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Reading under the lock makes the latest value written by invalidateAll or
        // executeBindings on another thread visible here.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parameter order must match the arguments in PromotionBinding.inflate, which are matched by
     * position. Reordering one side moves views into other fields without error wherever the types
     * agree.
     */
    public PromotionBindingImpl(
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
        // Passes every view straight through in the order received. Unlike
        // ContentPromotionBindingImpl, it calls neither setRootTag nor invalidateAll.
        super(dataBindingComponent,
                root,
                errorImage,
                badgeList,
                sideBySideView,
                scrollLayout,
                titleView,
                contentContainer,
                gradientView,
                leftGradientView,
                rightGradientView,
                promotionTitle,
                promotionDescription,
                promotionVideo,
                promotionGradient,
                soundButton,
                backgroundContainer,
                backgroundImage,
                characterName
        );
    }
}
