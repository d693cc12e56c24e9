/*
 * Binds the promotion banner from an already inflated root. The public constructor has mapBindings
 * fill a 19-slot view array keyed by VIEW_IDS. The private constructor then casts the slots into
 * PromotionBinding's views, keeps slot 0 as its own container, calls setRootTag and finally
 * invalidateAll. The dirty flag goes to 2 on invalidateAll and back to 0 on executeBindings, which
 * writes no views.
 */
package app.collection.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources6.ViewIds;

import com.lantania.ui.widget.BadgeListView;
import com.lantania.ui.widget.ErrorScaledImageView;
import com.lantania.ui.widget.gl.ShaderMovieView;
import com.lantania.ui.widget.gl.SideBySideView;
import com.lantania.ui.widget.scrollable.ScrollableConstraintLayout;

public final class ContentPromotionBindingImpl extends PromotionBinding {

    /**
     * Numbers the banner's view ids 1 to 18. The private constructor reads the mapped array by
     * these numbers, so renumbering an entry means changing the matching cast.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIds.contentContainerLayout, 1);
        VIEW_IDS.put(ViewIds.backgroundContainerLayout, 2);
        VIEW_IDS.put(ViewIds.promotionVideoView, 3);
        VIEW_IDS.put(ViewIds.promotionGradientView, 4);
        VIEW_IDS.put(ViewIds.promotionVideoTitle, 5);
        VIEW_IDS.put(ViewIds.promotionVideoDescription, 6);
        VIEW_IDS.put(ViewIds.soundImageButton, 7);
        VIEW_IDS.put(ViewIds.backgroundImageView, 8);
        VIEW_IDS.put(ViewIds.characterView, 9);
        VIEW_IDS.put(ViewIds.gradientLayout, 10);
        VIEW_IDS.put(ViewIds.gradientView, 11);
        VIEW_IDS.put(ViewIds.leftGradientView, 12);
        VIEW_IDS.put(ViewIds.rightGradientView, 13);
        VIEW_IDS.put(ViewIds.bottomBadgeTextListView, 14);
        VIEW_IDS.put(ViewIds.titleContainer, 15);
        VIEW_IDS.put(ViewIds.titleImageView, 16);
        VIEW_IDS.put(ViewIds.titleTextView, 17);
        VIEW_IDS.put(ViewIds.descriptionTextView, 18);
    }

    /**
     * Starts at -1, so hasPendingBindings reports true before invalidateAll runs. The constructor then sets it to 2.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout contentContainer2;

    public ContentPromotionBindingImpl(View root) {
        // Java cannot run statements before super, so the view array is built in this delegating
        // call and passed on. It has 19 slots, slot 0 plus the 18 numbers in VIEW_IDS, with a null
        // component and null include info.
        this(root, mapBindings(null, root, 19, null, VIEW_IDS));
    }

    // The views are looked up once and then handed to the fields.
    private ContentPromotionBindingImpl(View root, Object[] views) {
        // Slots go to parameters by position, so field names differ from ids. Slot 8
        // (backgroundImageView) fills errorImage, 18 (descriptionTextView) fills titleView and 10
        // (gradientLayout) fills contentContainer. Slots 4 and 13 land in rightGradientView and
        // promotionGradient, 6 and 5 in promotionTitle and promotionDescription, and 15 to 17 in
        // backgroundContainer, backgroundImage and characterName. A view of the wrong type throws
        // ClassCastException.
        super(null,
                root,
                (ErrorScaledImageView) views[8],
                (BadgeListView) views[14],
                (SideBySideView) views[9],
                (ScrollableConstraintLayout) views[1],
                (AppCompatTextView) views[18],
                (FrameLayout) views[10],
                (View) views[11],
                (View) views[12],
                (View) views[4],
                (AppCompatTextView) views[6],
                (AppCompatTextView) views[5],
                (ShaderMovieView) views[3],
                (View) views[13],
                (AppCompatImageButton) views[7],
                (FrameLayout) views[15],
                (AppCompatImageView) views[16],
                (AppCompatTextView) views[17]
        );
        // Field initializers run only after super returns, so dirtyFlags becomes -1 just before
        // this line, and any override the super constructor calls still sees 0.
        this.contentContainer2 = (FrameLayout) views[0];
        this.contentContainer2.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so invalidateAll sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    /**
     * Sets the flag to 2 under the lock, then calls requestRebind outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
