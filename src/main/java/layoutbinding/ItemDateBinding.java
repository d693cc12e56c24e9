/*
 * Binds a list item made of a constraint layout root, a date text and a title text. The public
 * constructor collects five views with mapBindings, clears their tags, creates one click listener
 * and requests a full rebind. executeBindings then puts the click listener on the root, sets the
 * date to null, passes false for visibility and clears the title. Nothing is observed, so the same
 * values are applied on every full rebind.
 */
package layoutbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.lantania.ui.widget.DateTextView;
import com.lantania.ui.widget.TapasRoundedImageView;

import app.resources10.ResourceIds;

import listener.ViewBindingListener;
import ui.listener.ViewClickListener;

import app.util.AppUtils;
import text.TextBinder;

/**
 * The only dirty bit set in this class is 0x4, the full rebind from invalidateAll. onFieldChange never marks a
 * field.
 */
public final class ItemDateBinding extends DateStatusBindingBase implements ViewBindingListener {
    /**
     * Maps untagged view ids to array slots 3 and 4; slots 0 to 2 hold the root, the title and the
     * date.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ViewClickListener clickCallback;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean invisible = false;
        // After invalidateAll, dirtyFlags is 4, and 4 & 6 = 4, so n is nonzero whenever the click
        // listener block runs, and both blocks run together.
        final long n = 0x6L & dirtyFlags;
        if ((dirtyFlags & 0x4L) != 0x0L) {
            AppUtils.setOnClickListenerSafe(this.rootLayout, this.clickCallback);
        }
        if (n != 0L) {
            ((DateTextView) this.primaryView).setDate(null);
            AppUtils.setVisibleOrInvisible((DateTextView) this.primaryView, invisible);
            TextBinder.bindText((AppCompatTextView) this.secondaryView, null);
        }
    }

    public ItemDateBinding(final View view) {
        // The 5 is the number of array slots, 0 to 4.
        this(view, mapBindings(null, view, 5, null, ItemDateBinding.viewIdMap));
    }

    private ItemDateBinding(final View view, final Object[] array) {
        super((DataBindingComponent) null, view, (DateTextView) array[2], (AppCompatTextView) array[1]);
        final TapasRoundedImageView tapasRoundedImageView = (TapasRoundedImageView) array[3];
        final Guideline guideline = (Guideline) array[4];
        // Set to all bits first; invalidateAll at the end then replaces it with 4.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        ((DateTextView) this.primaryView).setTag((Object) null);
        ((AppCompatTextView) this.secondaryView).setTag((Object) null);
        // Tags the root with this binding, after the child tags have been cleared.
        setRootTag(view);
        // Created before invalidateAll, because the rebind passes this listener to
        // setOnClickListenerSafe.
        this.clickCallback = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    static {
        ItemDateBinding.viewIdMap.put(ResourceIds.dot_unread, 3);
        ItemDateBinding.viewIdMap.put(ResourceIds.guide_text, 4);
    }
}
